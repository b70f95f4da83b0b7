package upload

import appinfo.AppInfoProvider

class UploadQueue(val appInfoProvider: AppInfoProvider) {
    // The events handed over for upload, in order.
    val pending: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())
}
