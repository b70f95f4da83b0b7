/*
 * Bundles seven collaborators into one constructor-only holder: processors, intake, prefs, session
 * client, time helper, validator and hardware info.
 */
package orchestration

import com.renrania.core.tools.time.TimeHelper
import composite.CompositeHolder
import hardware.HardwareInfo
import intake.EventIntake
import preferences.PrefsStore
import session.AuthSessionClient

class ApiClients(
    val processors: CompositeHolder,
    val intake: EventIntake,
    val prefsStore: PrefsStore,
    val sessionClient: AuthSessionClient,
    val timeHelper: TimeHelper,
    val validator: EventValidator,
    val hardwareInfo: HardwareInfo,
)
