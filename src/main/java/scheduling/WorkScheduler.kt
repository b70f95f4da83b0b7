/*
 * Keeps the event store it is built with and declares nothing else.
 */
package scheduling

class WorkScheduler(val eventStore: Any?)
