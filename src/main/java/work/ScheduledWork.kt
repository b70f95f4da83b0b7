package work

/** A piece of scheduled work and the tags it was enqueued with. */
class ScheduledWork(val tags: Set<String>)
