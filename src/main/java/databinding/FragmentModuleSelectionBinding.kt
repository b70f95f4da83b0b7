package databinding

import android.widget.ScrollView

/** The module-selection screen's views, with no root. */
class FragmentModuleSelectionBinding(@JvmField val scrollView: ScrollView)
