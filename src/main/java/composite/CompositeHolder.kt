/*
 * Both public constructors pack their five arguments, in declaration order, into the one list
 * exposed as parts.
 */
package composite

import android.content.Context
import deviceinfo.DeviceInfoLoader
import processors.MappedEventProcessor
import processors.SessionEventProcessor
import processors.StoredEventProcessor
import processors.SyncEventProcessor
import processors.UploadEventProcessor
import upload.UploadQueue

/**
 * Keeps a fixed set of parts in the order given.
 */
class CompositeHolder private constructor(val parts: List<Any?>) {
    /**
     * parts[0] is the queue, parts[1] the device id and parts[3] the version name; the context at
     * parts[2] may be null.
     */
    constructor(
        uploadQueue: UploadQueue,
        deviceId: String,
        context: Context?,
        versionName: String,
        loader: DeviceInfoLoader,
    ) : this(listOf(uploadQueue, deviceId, context, versionName, loader))

    /**
     * Keeps the processors at indexes 0 to 4 in the order session, sync, upload, mapped, stored.
     */
    constructor(
        session: SessionEventProcessor,
        sync: SyncEventProcessor,
        upload: UploadEventProcessor,
        mapped: MappedEventProcessor,
        stored: StoredEventProcessor,
    ) : this(listOf(session, sync, upload, mapped, stored))
}
