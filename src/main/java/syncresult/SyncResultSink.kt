package syncresult

/**
 * The steps a sync ran, each with the time it was started.
 */
class SyncResultSink {
    /**
     * Each step name is paired with its start time; entries stay in the order they were added.
     */
    val results: MutableList<Pair<String, Long>> = mutableListOf()
}
