package app.events2

/**
 * Where the app's events go, as workers see it.
 */
interface EventSink
