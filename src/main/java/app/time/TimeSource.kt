/*
 * Holds one TimeHelper in a read-only property, supplied at construction.
 */
package app.time

import com.renrania.core.tools.time.TimeHelper

class TimeSource(val timeHelper: TimeHelper)
