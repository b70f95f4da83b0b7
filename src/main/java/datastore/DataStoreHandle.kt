package datastore

import android.content.Context
import java.io.File

/**
 * One preferences file of the app's data store.
 */
class DataStoreHandle(context: Context, name: String) {
    /**
     * Example: name "sync" gives filesDir/datastore/sync.preferences_pb.
     */
    val file: File = File(context.filesDir, "datastore/$name.preferences_pb")
}
