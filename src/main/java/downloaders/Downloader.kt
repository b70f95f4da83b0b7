/*
 * Wraps a single TokenSource that is passed in at construction.
 */
package downloaders

import tokens.TokenSource

class Downloader(val tokenSource: TokenSource)
