package com.renrania.feature.dashboard.settings.fingerselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2

/**
 * fingerSelections has no value until loaded; observers are not called before then.
 */
class FingerSelectionViewModel(
    val preferences: Any?,
) : o1_2() {
    /** The fingers chosen for capture, once loaded. */
    val fingerSelections = MutableLiveData<List<Any?>>()
}
