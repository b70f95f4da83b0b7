/*
 * Holds the project details card's three dependencies and no state of its own.
 */
package com.renrania.feature.dashboard.main.projectdetails

import androidx.lifecycle.o1_2

class ProjectDetailsViewModel(
    val preferences: Any?,
    val deviceInfo: Any?,
    val biometricDelegate: Any?,
) : o1_2()
