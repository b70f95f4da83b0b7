/*
 * Models a biometric step's result as either a fingerprint capture or a face capture, each holding
 * a list of captured templates that may be null.
 */
package com.renrania.feature.solvitro

import finger.FingerId

sealed class SolviTroBiometricStepResult {
    class FingerprintCaptureResult(val results: List<Finger>?) : SolviTroBiometricStepResult() {
        class Finger(val finger: FingerId, val template: ByteArray, val templateQualityScore: Int, val format: String)
    }

    class FaceCaptureResult(val results: List<Face>?) : SolviTroBiometricStepResult() {
        class Face(val format: String, val template: ByteArray)
    }
}
