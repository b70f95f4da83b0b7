/*
 * Holds only the event mapper it is built with and declares no behaviour.
 */
package processors

import mapping.EventMapper

class MappedEventProcessor(val mapper: EventMapper)
