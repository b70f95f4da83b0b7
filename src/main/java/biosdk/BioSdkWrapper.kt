/*
 * Bundles two suspending sources: one acquires a bare template, and the other takes a request and
 * returns the template bytes with metadata that may be null. The nested classes carry the results
 * as byte arrays and, for metadata, a quality score and a revision.
 */
package biosdk

import template.GetTemplateWithMetadataRequest

/**
 * The fingerprint SDK of the scanner: acquires templates, with or without their metadata.
 */
class BioSdkWrapper(
    @JvmField val templateProvider: TemplateProvider,
    @JvmField val templateMetadataProvider: TemplateMetadataProvider,
) {
    interface TemplateProvider {
        suspend fun acquireTemplate(): AcquiredTemplate
    }

    interface TemplateMetadataProvider {
        suspend fun getTemplateWithMetadata(request: GetTemplateWithMetadataRequest): TemplateResponse
    }

    class AcquiredTemplate(val template: ByteArray)

    class TemplateResponse(val fetchTemplateData: ByteArray, val templateMetadata: TemplateMetadata?)

    class TemplateMetadata(val phase3QualityScore: Int, val revision: Int)
}
