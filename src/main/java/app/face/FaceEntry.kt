package app.face

/** A detected face with its quality metrics, when they were measured. */
class FaceEntry(val metrics: Metrics?) {
    /**
     * score can be null even when metrics exist, so check both.
     */
    class Metrics(val score: Float?)
}
