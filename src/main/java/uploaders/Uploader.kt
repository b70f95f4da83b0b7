/*
 * Holds a token source and declares nothing else.
 */
package uploaders

import tokens.TokenSource

class Uploader(val tokenSource: TokenSource)
