package futures

/** The value of a result that was cancelled. */
class CancelledMarker(val interrupted: Boolean)
