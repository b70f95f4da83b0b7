/*
 * Holds the prefixed log tag used by WorkConstraintsTracker messages.
 */
package work.constraints

import logging.Logger

object WorkConstraintsLogTag {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
