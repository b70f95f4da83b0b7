package databinding

import android.widget.TextView

/** The firmware update screen's views, with no root. */
class FragmentOtaBinding(@JvmField val statusText: TextView)
