package com.renrania.fingerprint.infra.simafiswrapper.models

/**
 * The ten fingers, as fingerprint.fingers.FingerId declares them.
 */
typealias SimAfisFingerIdentifier = fingerprint.fingers.FingerId
