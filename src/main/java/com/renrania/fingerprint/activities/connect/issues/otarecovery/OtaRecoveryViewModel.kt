/*
 * Holds one untyped scanner client dependency and adds no behaviour.
 */
package com.renrania.fingerprint.activities.connect.issues.otarecovery

import androidx.lifecycle.o1_2

class OtaRecoveryViewModel(
    val scannerClient: Any?,
) : o1_2()
