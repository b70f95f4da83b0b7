package timing

/** An item with the time it happened, when known. */
class TimedItem(val time: Long?)
