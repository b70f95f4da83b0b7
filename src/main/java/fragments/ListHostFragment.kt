package fragments

import android.widget.ListView
import androidx.fragment.app.Fragment

/** A fragment showing a list, which takes focus once it is shown. */
open class ListHostFragment : Fragment() {
    /**
     * Must be set before use; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var listView: ListView
}
