/*
 * Holds the ProcessingHelper it was built with; no other members.
 */
package mapping

import app.misc.ProcessingHelper

class EventMapper(val helper: ProcessingHelper)
