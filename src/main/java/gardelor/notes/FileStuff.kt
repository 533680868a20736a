package gardelor.notes

import android.content.Context

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object FileStuff {
    private const val NOTES_FILENAME = "notes"

    fun writeData(notes: ArrayList<String>, context: Context) {
        try {
            // MODE_PRIVATE replaces the whole file on each save; an IOException is only logged.
            ObjectOutputStream(context.openFileOutput(NOTES_FILENAME, Context.MODE_PRIVATE)).apply {
                writeObject(notes)
                close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun readData(context: Context): ArrayList<String> = try {
        ObjectInputStream(context.openFileInput(NOTES_FILENAME)).readObject() as ArrayList<String>
    } catch (e: Exception) {
        arrayListOf()
    }
}
