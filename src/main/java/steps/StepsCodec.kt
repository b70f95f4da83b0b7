package steps

import com.fasterxml.jackson.databind.ObjectMapper

/** Writes the steps of a request as JSON. */
object StepsCodec {
    /**
     * One shared mapper. ObjectMapper is thread-safe once configured, and this one is never
     * reconfigured.
     */
    private val mapper = ObjectMapper()

    @JvmStatic
    fun encode(steps: List<*>): String = mapper.writeValueAsString(steps)
}
