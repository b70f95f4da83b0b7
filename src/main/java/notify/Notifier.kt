package notify

/**
 * The notifier as workers see it.
 */
interface Notifier
