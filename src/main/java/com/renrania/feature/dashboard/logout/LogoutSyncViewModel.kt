/*
 * Holds the logout sync screen's three dependencies and keeps no state of its own.
 */
package com.renrania.feature.dashboard.logout

import androidx.lifecycle.o1_2

class LogoutSyncViewModel(
    val preferences: Any?,
    val deviceRepository: Any?,
    val scope: Any?,
) : o1_2()
