package parsing

import java.io.Reader

// Reads the upload response body: {"nextRequestWaitMillis": n}, n as a number or string.
object LongResponseParser {
    class Result(val delayMillis: Long)

    private val field = Regex("\"nextRequestWaitMillis\"\\s*:\\s*\"?(-?\\d+)")

    @JvmStatic
    fun parse(reader: Reader): Result {
        val match = field.find(reader.readText())
        /**
         * No match gives zero delay; a number beyond Long range makes toLong throw.
         */
        return Result(match?.groupValues?.get(1)?.toLong() ?: 0L)
    }
}
