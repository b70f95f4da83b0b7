package event

/**
 * Events; they arrive on the event stream.
 */
interface ChatEventSubject
