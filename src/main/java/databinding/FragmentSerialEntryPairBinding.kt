package databinding

import android.widget.Button
import android.widget.ProgressBar

/** The serial-entry screen's views, with no root. */
class FragmentSerialEntryPairBinding(@JvmField val okButton: Button, @JvmField val progressBar: ProgressBar)
