package com.renrania.fingerprint.activities.collect

import androidx.lifecycle.o1_2

class CollectFingerprintsViewModel(
    val scannerClient: Any?,
    val preferences: Any?,
    val scannerSession: Any?,
    val timeSource: Any?,
    val networkClient: Any?,
    val limit: Any?,
    val timer: Any?,
    val analytics: Any?,
    val biometricDelegate: Any?,
    val scope: Any?,
) : o1_2()
