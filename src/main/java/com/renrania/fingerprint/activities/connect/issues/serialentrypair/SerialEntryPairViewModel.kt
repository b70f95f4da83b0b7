package com.renrania.fingerprint.activities.connect.issues.serialentrypair

import androidx.lifecycle.o1_2

class SerialEntryPairViewModel(
    val authManager: Any?,
    val serialReader: Any?,
) : o1_2()
