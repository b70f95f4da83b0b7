package notes

/** A note ordered by its priority, highest first. */
class Note(val priority: Int)
