/*
 * Holds a list of matches, each carrying only a float score.
 */
package app.points

class PointResult(val matches: List<Match>) {
    class Match(val score: Float)
}
