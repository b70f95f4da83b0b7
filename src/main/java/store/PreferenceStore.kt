/*
 * Groups eight collaborators as public read-only properties: token and device sources, sync,
 * connectivity, network, session and upload services, and a coroutine dispatcher. It has no
 * methods, so callers reach all of them through these properties.
 */
package store

import connectivity.ConnectivityChecker
import device.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher
import network.NetworkMonitor
import session.AuthSessionClient
import sync.SyncScheduler
import tokens.TokenSource
import upload.UploadQueue

class PreferenceStore(
    val tokenSource: TokenSource,
    val deviceRepository: DeviceRepository,
    val syncScheduler: SyncScheduler,
    val connectivityChecker: ConnectivityChecker,
    val sessionClient: AuthSessionClient,
    val networkMonitor: NetworkMonitor,
    val uploadQueue: UploadQueue,
    val dispatcher: CoroutineDispatcher,
)
