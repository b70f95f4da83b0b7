package otaui

import androidx.activity.TaskRunnable
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragment
import java.util.TimerTask

/** Once the update is shown complete: reconnects the scanner and leaves the update screen, on the main thread. */
class OtaCompleteTask(private val fragment: OtaFragment) : TimerTask() {
    override fun run() {
        // Timer threads can't touch views; requireActivity throws once the fragment is detached.
        fragment.requireActivity().runOnUiThread(TaskRunnable(fragment, 25))
    }
}
