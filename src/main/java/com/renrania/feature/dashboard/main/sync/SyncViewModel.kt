/*
 * Holds the dashboard sync card's eight dependencies and one live value for its pending-record
 * count, which is empty until one is set.
 */
package com.renrania.feature.dashboard.main.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2

class SyncViewModel(
    val jobService: Any?,
    val config: Any?,
    val preferences: Any?,
    val timeHelper: Any?,
    val deviceInfo: Any?,
    val sessionReportStore: Any?,
    val deviceRepository: Any?,
    val scope: Any?,
) : o1_2() {
    // How many records are waiting to be synced.
    val syncCount = MutableLiveData<Int>()
}
