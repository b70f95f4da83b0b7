package com.renrania.fingerprint.activities.connect.issues.ota

import androidx.lifecycle.o1_2

class OtaViewModel(
    val scannerClient: Any?,
    val networkClient: Any?,
    val timeSource: Any?,
    val biometricDelegate: Any?,
    val preferences: Any?,
) : o1_2()
