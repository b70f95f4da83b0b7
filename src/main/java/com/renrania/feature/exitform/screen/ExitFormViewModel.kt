/*
 * Holds the exit form screen's three dependencies and no state of its own.
 */
package com.renrania.feature.exitform.screen

import androidx.lifecycle.o1_2

class ExitFormViewModel(
    val timeHelper: Any?,
    val eventSink: Any?,
    val scope: Any?,
) : o1_2()
