/*
 * Wraps a list of FingerId values in a Parcelable whose parceling code is generated by Parcelize.
 */
package app.fingerprint.capture

import android.os.Parcelable
import finger.FingerId
import kotlinx.parcelize.Parcelize

@Parcelize
class FingerprintCaptureList(val fingerprintsToCapture: List<FingerId>) : Parcelable
