package com.renrania.fingerprint.activities.connect.issues.nfcpair

import androidx.lifecycle.o1_2

class NfcPairViewModel(
    val nfcPairSource: Any?,
    val authManager: Any?,
) : o1_2()
