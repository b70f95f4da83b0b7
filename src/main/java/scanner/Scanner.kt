package scanner

import java.util.concurrent.atomic.AtomicBoolean

/** The connected scanner; [continuousCaptureStopped] is set once continuous capture is stopped. */
class Scanner {
    /**
     * Starts false. Being atomic, it can be set and read from different threads.
     */
    val continuousCaptureStopped = AtomicBoolean(false)
}
