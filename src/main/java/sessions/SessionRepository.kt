package sessions

import cache.CachedDeviceData
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remotesource.RemoteSource
import upload.UploadQueue

class SessionRepository(val remoteSource: RemoteSource, val cachedDeviceData: CachedDeviceData, val uploadQueue: UploadQueue) :
    session.SessionRepository {

    // The project and its configuration are fetched from the server and kept in the first two data
    // store files.
    override suspend fun refreshProject(projectId: String) =
        fetch("projects/$projectId", remoteSource.primary.file)

    override suspend fun refreshConfiguration(projectId: String) =
        fetch("projects/$projectId/configuration", remoteSource.secondary.file)

    /**
     * The blocking URL and file IO runs on Dispatchers.IO, off the caller's thread.
     */
    private suspend fun fetch(path: String, file: java.io.File) = withContext(Dispatchers.IO) {
        // Paths are appended directly, so baseUrl must end with a slash. A failed read throws
        // before the file is touched.
        val body = URL(remoteSource.baseUrl + path).readText()
        // Missing folders are created, then writeText replaces the whole file.
        file.parentFile?.mkdirs()
        file.writeText(body)
    }
}
