package filestore

import android.content.Context
import java.io.File

/**
 * The file that backs the named DataStore: filesDir/datastore/<name>.
 */
fun Context.fileFor(name: String): File = File(filesDir, "datastore/$name")
