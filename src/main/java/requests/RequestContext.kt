/*
 * Groups the upload queue, device id, Android context and version name in one holder.
 */
package requests

import android.content.Context
import upload.UploadQueue

class RequestContext(val uploadQueue: UploadQueue, val deviceId: String, val context: Context, val versionName: String)
