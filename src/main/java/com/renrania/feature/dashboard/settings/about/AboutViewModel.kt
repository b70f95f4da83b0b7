/*
 * Holds the about screen's six dependencies and the password settings as live data. JvmField
 * exposes that value to Java as a plain field.
 */
package com.renrania.feature.dashboard.settings.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import settings.PasswordSettings

class AboutViewModel(
    val preferences: Any?,
    val deviceRepository: Any?,
    val deviceInfo: Any?,
    val jobService: Any?,
    val biometricDelegate: Any?,
    val scope: Any?,
) : o1_2() {
    /** The password settings. */
    @JvmField
    val passwordSettings = MutableLiveData<PasswordSettings>()
}
