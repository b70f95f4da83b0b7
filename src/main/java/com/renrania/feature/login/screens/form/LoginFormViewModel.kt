/*
 * Holds the login form screen's four dependencies and keeps no state of its own.
 */
package com.renrania.feature.login.screens.form

import androidx.lifecycle.o1_2

class LoginFormViewModel(
    val deviceId: Any?,
    val preferenceStore: Any?,
    val deviceRepository: Any?,
    val remoteConfig: Any?,
) : o1_2()
