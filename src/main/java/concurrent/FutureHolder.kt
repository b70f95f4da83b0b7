package concurrent

import java.util.concurrent.CompletableFuture

// Holds a future whose outcome others follow.
class FutureHolder(val future: CompletableFuture<Any?>)
