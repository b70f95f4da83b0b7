package com.renrania.fingerprint.infra.simafiswrapper.models

/**
 * One finger's ISO template; two are equal when finger and template bytes are.
 */
class SimAfisFingerprint(val fingerId: SimAfisFingerIdentifier, val template: ByteArray) {
    /**
     * contentEquals compares the template bytes, not array identity, in step with hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is SimAfisFingerprint && fingerId == other.fingerId && template.contentEquals(other.template)

    /**
     * contentHashCode keeps hashes equal for fingerprints that are equal by content.
     */
    override fun hashCode(): Int = 31 * fingerId.hashCode() + template.contentHashCode()

    override fun toString(): String = "SimAfisFingerprint(fingerId=$fingerId, template=${template.contentToString()})"
}
