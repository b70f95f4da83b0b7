package templates

/**
 * A person's fingerprint templates, in capture order.
 */
data class FingerprintTemplatePerson(val id: String, val templates: List<FingerprintTemplate>)

/**
 * One finger's template in the named format.
 */
class FingerprintTemplate(val format: String, val finger: FingerIdentifier, val bytes: ByteArray)
