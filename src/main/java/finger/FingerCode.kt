package finger

/**
 * The ten fingers, as fingerprint.fingers.FingerId declares them.
 */
typealias FingerCode = fingerprint.fingers.FingerId
