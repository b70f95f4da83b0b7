package work

import async.AsyncResult

/** A worker's run: its [futureResult], whose cancellation reaches the futures that depend on it. */
class WorkerRun(val futureResult: AsyncResult)
