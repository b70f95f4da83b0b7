package senders

/** A report sender whose transport a forced upload goes through. */
interface PrioritySender {
    /**
     * May be null, so callers must check before sending through it.
     */
    val transport: Any?
}
