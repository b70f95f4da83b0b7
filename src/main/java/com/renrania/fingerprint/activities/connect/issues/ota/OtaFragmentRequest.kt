package com.renrania.fingerprint.activities.connect.issues.ota

import android.os.Parcelable
import com.renrania.fingerprint.scanner.domain.ota.AvailableOta
import kotlinx.parcelize.Parcelize

/** The firmware updates still to run, and which attempt this is. */
@Parcelize
data class OtaFragmentRequest(val remainingOtas: List<AvailableOta>, val currentRetryAttempt: Int = 0) : Parcelable
