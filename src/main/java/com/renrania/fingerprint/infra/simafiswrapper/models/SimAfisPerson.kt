package com.renrania.fingerprint.infra.simafiswrapper.models

/**
 * A person's fingerprints, in the form the SimAFIS library matches.
 */
data class SimAfisPerson(val guid: String, val fingerprints: List<SimAfisFingerprint>)
