/*
 * Fills a fresh array of n bytes from its source, SecureRandom by default.
 */
package random

import java.security.SecureRandom
import java.util.Random

class RandomGenerator(private val source: Random = SecureRandom()) {
    fun randomBytes(n: Int): ByteArray = ByteArray(n).also { source.nextBytes(it) }
}
