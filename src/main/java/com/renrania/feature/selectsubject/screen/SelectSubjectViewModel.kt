/*
 * Holds the select subject screen's four dependencies and no state of its own.
 */
package com.renrania.feature.selectsubject.screen

import androidx.lifecycle.o1_2

class SelectSubjectViewModel(
    val timeHelper: Any?,
    val deviceInfo: Any?,
    val eventSink: Any?,
    val scope: Any?,
) : o1_2()
