package sessions

import cache.CachedDeviceData
import remotesource.RemoteSource
import upload.UploadQueue

class SessionRepository(val remoteSource: RemoteSource, val cachedDeviceData: CachedDeviceData, val uploadQueue: UploadQueue)
