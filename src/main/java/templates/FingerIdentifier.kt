package templates

/**
 * The ten fingers, as fingerprint.fingers.FingerId declares them.
 */
typealias FingerIdentifier = fingerprint.fingers.FingerId
