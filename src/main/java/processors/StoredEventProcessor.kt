/*
 * Pairs the event mapper with a preferences store and declares no methods.
 */
package processors

import mapping.EventMapper
import preferences.PrefsStore

class StoredEventProcessor(val mapper: EventMapper, val prefsStore: PrefsStore)
