package common

import androidx.lifecycle.MutableLiveData
import java.util.Locale

object Extensions {
    /** Formats an outage given in seconds as hours, minutes and seconds, e.g. 3725 as "01:02:05". */
    @JvmStatic
    fun format(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Publishes [value] to the observers of [holder]. */
    @JvmStatic
    fun <T> send(holder: MutableLiveData<T>, value: T) {
        // setValue must run on the main thread; off it, postValue is needed.
        holder.setValue(value)
    }
}
