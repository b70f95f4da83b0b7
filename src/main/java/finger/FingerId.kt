package finger

/**
 * The ten fingers, as fingerprint.fingers.FingerId declares them.
 */
typealias FingerId = fingerprint.fingers.FingerId
