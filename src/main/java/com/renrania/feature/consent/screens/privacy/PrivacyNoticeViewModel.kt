/*
 * Holds the privacy notice screen's three dependencies and a live view state that has no value
 * until one is set.
 */
package com.renrania.feature.consent.screens.privacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import privacy.PrivacyNoticeState

class PrivacyNoticeViewModel(
    val config: Any?,
    val preferences: Any?,
    val deviceInfo: Any?,
) : o1_2() {
    val viewState = MutableLiveData<PrivacyNoticeState>()
}
