package holders

/** What cancelling a handler-scheduled future needs: the future and the handler it is posted on. */
class CancelCallback(val future: Any, val handler: Any)
