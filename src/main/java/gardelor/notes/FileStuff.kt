package gardelor.notes

import android.content.Context
import android.widget.Toast

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object FileStuff {
    private const val NOTES_FILENAME = "notes"

    fun writeData(notes: ArrayList<String>, context: Context) {
        try {
            // MODE_PRIVATE replaces the whole file on each save; an IOException is logged and shown.
            ObjectOutputStream(context.openFileOutput(NOTES_FILENAME, Context.MODE_PRIVATE)).use {
                it.writeObject(notes)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, "Notes not saved: $e", Toast.LENGTH_LONG).show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun readData(context: Context): ArrayList<String> = try {
        context.openFileInput(NOTES_FILENAME).use { ObjectInputStream(it).readObject() } as ArrayList<String>
    } catch (e: Exception) {
        // A file that is there but can't be read is kept aside, so the next save doesn't overwrite it.
        context.getFileStreamPath(NOTES_FILENAME).renameTo(context.getFileStreamPath("$NOTES_FILENAME.damaged"))
        arrayListOf()
    }
}
