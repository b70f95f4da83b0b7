/*
 * Holds the fetch subject screen's four dependencies and no state of its own.
 */
package com.renrania.feature.fetchsubject.screen

import androidx.lifecycle.o1_2

class FetchSubjectViewModel(
    val timeHelper: Any?,
    val fetchRepo: Any?,
    val fetchDelegate: Any?,
    val preferences: Any?,
) : o1_2()
