/*
 * Holds an EventRepository and the ManagedScope given at construction.
 */
package logging

import app.events.persist.EventRepository
import scopes.ManagedScope

class EventLogger(val repository: EventRepository, val scope: ManagedScope)
