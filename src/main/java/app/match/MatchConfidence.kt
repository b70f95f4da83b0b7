package app.match

/**
 * Match confidences, as matching.MatchConfidence declares them.
 */
typealias MatchConfidence = matching.MatchConfidence
