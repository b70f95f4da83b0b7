package futures

/** A result that can be cancelled: the same future as [async.AsyncResult]. */
typealias CancellableFuture = async.AsyncResult
