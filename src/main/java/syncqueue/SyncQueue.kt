/*
 * Holds a core repository and a coroutine dispatcher, and implements scheduler.SchedulerRunner
 * with no body.
 */
package syncqueue

import core.CoreRepository
import kotlinx.coroutines.CoroutineDispatcher

class SyncQueue(val coreRepository: CoreRepository, val dispatcher: CoroutineDispatcher) : scheduler.SchedulerRunner
