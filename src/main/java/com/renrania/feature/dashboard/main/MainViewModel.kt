/*
 * Holds the main dashboard screen's single dependency and no state of its own.
 */
package com.renrania.feature.dashboard.main

import androidx.lifecycle.o1_2

class MainViewModel(
    val preferences: Any?,
) : o1_2()
