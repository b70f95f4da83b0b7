/*
 * Holds the consent screen's six dependencies and keeps no state of its own.
 */
package com.renrania.feature.consent.screens.consent

import androidx.lifecycle.o1_2

class ConsentViewModel(
    val timeHelper: Any?,
    val preferences: Any?,
    val eventSink: Any?,
    val contextHelper: Any?,
    val permissionHelper: Any?,
    val scope: Any?,
) : o1_2()
