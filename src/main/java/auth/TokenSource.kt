package auth

/**
 * The token source as workers see it: the signed-in user's token, or null when no one is signed in.
 */
interface TokenSource {
    /**
     * Null means no one is signed in, so check it before each use.
     */
    val token: String?
}
