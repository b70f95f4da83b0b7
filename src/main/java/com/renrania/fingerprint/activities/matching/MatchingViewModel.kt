/*
 * Holds six untyped dependencies as read-only properties and adds no behaviour of its own.
 */
package com.renrania.fingerprint.activities.matching

import androidx.lifecycle.o1_2

class MatchingViewModel(
    val biometricDelegate: Any?,
    val matcher: Any?,
    val networkClient: Any?,
    val timeSource: Any?,
    val adapter: Any?,
    val preferences: Any?,
) : o1_2()
