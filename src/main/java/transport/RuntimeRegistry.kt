package transport

/** The transport runtime of the process: its [uploader]. */
class RuntimeRegistry private constructor(val uploader: Uploader) {

    /** Takes upload requests, each for the events of one context, to be run in order. */
    class Uploader {
        private val requests = ArrayDeque<Pair<TransportContext, Int>>()

        fun upload(context: TransportContext, attemptNumber: Int) {
            synchronized(requests) { requests.addLast(context to attemptNumber) }
        }

        fun nextRequest(): Pair<TransportContext, Int>? = synchronized(requests) { requests.removeFirstOrNull() }
    }

    companion object {
        private val INSTANCE = RuntimeRegistry(Uploader())

        @JvmStatic
        fun instance(): RuntimeRegistry = INSTANCE
    }
}
