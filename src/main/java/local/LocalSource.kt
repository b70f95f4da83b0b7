package local

import android.content.Context
import java.io.File

/**
 * A value kept in one file of the app's storage; update writes what the transform returns. The
 * value itself is kept too, so a typed record (the day's activity) is read back as it was written.
 */
class LocalSource(context: Context, name: String) {
    private val file = File(context.filesDir, "$name.txt")
    private var current: Any? = null

    suspend fun load(): Any? = current ?: if (file.exists()) file.readText() else null

    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        val value = transform(load())
        if (value == null) file.delete() else file.writeText(value.toString())
        current = value
        return value
    }
}
