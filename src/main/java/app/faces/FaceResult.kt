/*
 * A face result: its matches, each carrying a float score.
 */
package app.faces

class FaceResult(val matches: List<Match>) {
    class Match(val score: Float)
}
