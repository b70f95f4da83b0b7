/*
 * Takes content as a TrackerWrapper with flags and an optional Bundle, returning a Boolean.
 */
package input

import android.os.Bundle
import wrappers.TrackerWrapper

interface Disposable {
    fun commitContent(inputContentInfo: TrackerWrapper, flags: Int, opts: Bundle?): Boolean
}
