/*
 * Holds the module selection screen's four dependencies and no state of its own.
 */
package com.renrania.feature.dashboard.settings.syncinfo.moduleselection

import androidx.lifecycle.o1_2

class ModuleSelectionViewModel(
    val moduleSelector: Any?,
    val jobService: Any?,
    val preferences: Any?,
    val scope: Any?,
) : o1_2()
