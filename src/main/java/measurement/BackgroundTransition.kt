package measurement

/** The app went to the background at [timestampMillis] (wall clock) and [elapsedMillis] (since boot). */
class BackgroundTransition(val owner: Lazy<Any>, val timestampMillis: Long, val elapsedMillis: Long)
