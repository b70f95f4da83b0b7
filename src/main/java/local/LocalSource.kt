package local

import android.content.Context
import java.io.File

/**
 * A value kept in one file of the app's storage; update writes what the transform returns.
 */
class LocalSource(context: Context, name: String) {
    private val file = File(context.filesDir, "$name.txt")

    suspend fun load(): Any? = if (file.exists()) file.readText() else null

    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        val value = transform(load())
        if (value == null) file.delete() else file.writeText(value.toString())
        return value
    }
}
