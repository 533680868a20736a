/*
 * Shows each string in Notes as a card in a RecyclerView. It reads Notes directly for the count
 * and the text, and a tap hands the position and this adapter to Notes.edit.
 */
package gardelor.notes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class NoteAdapter(private val context: Context) : RecyclerView.Adapter<NoteAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text)
    }

    override fun getItemCount(): Int = Notes.length

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.note_card, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = Notes[position]
        // The position is captured at bind time, and Notes.edit changes or removes the entry at
        // that index.
        holder.textView.setOnClickListener { Notes.edit(position, context, this) }
    }
}
