package store

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Keeps a Serializable object in a file (the collected GIFs' URL list). */
object ObjectStore {
    /** The object in [path]; null when there is none or it can't be read. */
    fun readObject(path: String): Any? = try {
        File(path).takeIf { it.isFile }?.let { file -> file.inputStream().use { ObjectInputStream(it).readObject() } }
    } catch (e: Exception) {
        null
    }

    fun writeList(list: ArrayList<*>, path: String): Boolean = try {
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { ObjectOutputStream(it).writeObject(list) }
        true
    } catch (e: Exception) {
        false
    }
}
