/*
 * Holds the sync queue and session preferences; it declares no behaviour.
 */
package syncsetup

import session.SessionPreferences
import syncqueue.SyncQueue

class SyncSetup(val queue: SyncQueue, val preferences: SessionPreferences)
