package tasks

import kotlinx.coroutines.Job

/** A running coroutine [job] that can be cancelled from a callback. */
class CancellableTask(val job: Job)
