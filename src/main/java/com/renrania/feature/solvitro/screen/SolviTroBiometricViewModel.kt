/*
 * Holds six injected dependencies as untyped read-only properties and adds no behaviour of its
 * own.
 */
package com.renrania.feature.solvitro.screen

import androidx.lifecycle.o1_2

class SolviTroBiometricViewModel(
    val timeHelper: Any?,
    val preferences: Any?,
    val eventSink: Any?,
    val sessionRepository: Any?,
    val timer: Any?,
    val biometricDelegate: Any?,
) : o1_2()
