package app.config

/**
 * The matching thresholds of the face and fingerprint modalities.
 */
class AppConfig(val faceConfig: ModalityConfig?, val pointConfig: ModalityConfig?) {
    /**
     * A modality's config can be absent, so readers check for null before reading its threshold.
     */
    class ModalityConfig(val matching: Matching)

    class Matching(val threshold: Float)
}
