/*
 * Holds the alert screen's three dependencies and no state of its own.
 */
package com.renrania.feature.alert.screen

import androidx.lifecycle.o1_2

class AlertViewModel(
    val timeHelper: Any?,
    val eventSink: Any?,
    val scope: Any?,
) : o1_2()
