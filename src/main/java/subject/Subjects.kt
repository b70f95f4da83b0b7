package subject

/**
 * Answers to requests; they arrive on the request stream.
 */
interface ChatRequestSubject

/**
 * Status messages; they arrive on the status stream.
 */
interface ChatStatusSubject
