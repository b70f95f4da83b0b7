package fragments

import android.os.Handler
import android.os.Looper
import android.widget.ListView
import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment

/** A fragment showing a list, which takes focus once it is shown. */
open class ListHostFragment : Fragment() {
    lateinit var listView: ListView
        private set
    private val handler = Handler(Looper.getMainLooper())

    fun attachList(list: ListView) {
        listView = list
        handler.post(TaskRunnable(this, 14))
    }
}
