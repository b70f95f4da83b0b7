package checklogin

import app.events.persist.EventRepository
import authstore.AuthStore
import com.renrania.core.tools.time.TimeHelper
import com.renrania.id.activities.checkLogin.openedByIntent.CheckLoginFromIntentActivity
import connectivity.ConnectivityChecker
import device.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import securitystore.SecurityStore
import sessions.SessionRepository
import sync.SyncScheduler
import util.ScopedFactory

/**
 * Checks the login of a caller that started the app by an intent: only a device that the server
 * has not stopped, with a signed-in project, lets the call go on.
 */
class CheckLoginFromIntentPresenter(
    val view: CheckLoginFromIntentActivity,
    val deviceId: String,
    val authStore: AuthStore,
    val securityState: SecurityStore,
    val eventRepository: EventRepository,
    val networkUtils: ConnectivityChecker,
    val appScope: CoroutineScope,
    val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Set after construction; reading one before then throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var timeHelper: TimeHelper
    lateinit var loginInfoManager: DeviceInfo
    lateinit var sessionManager: SessionRepository
    lateinit var configLoader: ScopedFactory
    lateinit var eventSyncManager: SyncScheduler

    /**
     * Both must hold: the security state is RUNNING and a project ID is stored. An empty project
     * ID counts as not signed in, so the call is refused.
     */
    fun isLoginAllowed(): Boolean =
        securityState.state == SecurityStore.RUNNING && authStore.projectId.isNotEmpty()
}
