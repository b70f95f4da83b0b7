package update

/** Progress of the scanner update step in progress, from 0 to 1. */
data class OtaProgress(val progress: Float)
