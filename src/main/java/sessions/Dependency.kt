package sessions

import co.a_2
import com.google.firebase.sessions.api.SessionSubscriber

/**
 * The mutex guards the subscriber, which stays null until it is registered.
 */
data class Dependency(val mutex: a_2, var subscriber: SessionSubscriber? = null)
