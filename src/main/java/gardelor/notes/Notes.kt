/*
 * Holds the in-memory note list shared by the screen and the adapter. init loads it once, and save
 * writes the whole list through FileStuff. The edit dialog replaces or deletes one entry, tells
 * the adapter, then saves.
 */
package gardelor.notes

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import kotlinx.android.synthetic.main.note_edition.*

object Notes {
    // Unset until init runs, so any access before that throws.
    private lateinit var notes: ArrayList<String>

    fun init(context: Context) {
        notes = FileStuff.readData(context)
    }

    operator fun get(i: Int) = notes[i]
    operator fun set(i: Int, str: String) { notes[i] = str }
    fun add(str: String) = notes.add(str)
    val length: Int get() = notes.size

    fun save(context: Context) {
        FileStuff.writeData(notes, context)
    }

    fun edit(i: Int, context: Context, adapter: NoteAdapter) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.note_edition)
        dialog.window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    context.resources.displayMetrics.heightPixels / 2
            )
        }
        dialog.text.setText(this[i])
        dialog.done_btn.setOnClickListener {
            this[i] = dialog.findViewById<EditText>(R.id.text).text.toString()
            dialog.dismiss()
            adapter.notifyItemChanged(i)
            save(context)
        }
        dialog.cancel_btn.setOnClickListener { dialog.dismiss() }
        dialog.destructive_btn.apply {
            // The delete button is made visible here, in the edit dialog.
            visibility = View.VISIBLE
            setOnClickListener {
                // Removing an entry shifts the later indices, so the whole list is refreshed
                // rather than one item.
                notes.removeAt(i)
                dialog.dismiss()
                adapter.notifyDataSetChanged()
                save(context)
            }
        }
        dialog.show()
    }
}
