/*
 * Pairs a Mutex with a subscriber slot that stays null until assigned.
 */
package sessions

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: SessionSubscriber? = null)
