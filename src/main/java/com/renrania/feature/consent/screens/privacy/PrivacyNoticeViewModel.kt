package com.renrania.feature.consent.screens.privacy

import androidx.lifecycle.o1_2

class PrivacyNoticeViewModel(
    val config: Any?,
    val preferences: Any?,
    val deviceInfo: Any?,
) : o1_2()
