/*
 * Sets up the note list screen. It loads stored notes into Notes, shows them in a vertical list
 * through a NoteAdapter, and the floating button opens a half-screen dialog that adds a note, then
 * saves.
 */
package gardelor.notes

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.main.*

class Main : AppCompatActivity() {

    lateinit var adapter: NoteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)

        // This must run before the adapter is attached, because the adapter's item count reads
        // Notes.length, which throws while the list is unset.
        Notes.init(this)

        recycler.apply {
            layoutManager = LinearLayoutManager(this@Main)
            adapter = NoteAdapter(this@Main).also {
                // Inside apply, adapter names the list's own property, so the activity's field is
                // set through this@Main for the add handler.
                this@Main.adapter = it
            }
        }

        fab.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.note_edition)
            dialog.window!!.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                // The dialog is full width and half the screen height, for example 960 pixels on a
                // 1920-pixel display.
                setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        resources.displayMetrics.heightPixels / 2
                )
            }
            dialog.findViewById<View>(R.id.done_btn).setOnClickListener {
                Notes.add(dialog.findViewById<EditText>(R.id.text).text.toString())
                dialog.dismiss()
                adapter.notifyDataSetChanged()
                Notes.save(this)
            }
            dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
