/*
 * Holds the sync information screen's six dependencies and keeps no state of its own.
 */
package com.renrania.feature.dashboard.settings.syncinfo

import androidx.lifecycle.o1_2

class SyncInfoViewModel(
    val preferences: Any?,
    val config: Any?,
    val sessionRepository: Any?,
    val deviceInfo: Any?,
    val syncCoordinator: Any?,
    val jobService: Any?,
) : o1_2()
