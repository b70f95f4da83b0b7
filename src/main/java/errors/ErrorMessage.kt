package errors

import event.ChatEventSubject

/**
 * An error reported by the other side; it arrives on the event stream.
 */
class ErrorMessage : ChatEventSubject
