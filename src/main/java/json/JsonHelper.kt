/*
 * Shares one Jackson ObjectMapper that ignores unknown JSON properties instead of failing on them.
 */
package json

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/** Reads and writes the app's JSON. */
class JsonHelper {
    companion object {
        /**
         * Built once, so every caller of objectMapper gets this same configured mapper.
         */
        private val mapper: ObjectMapper =
            ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        @JvmStatic
        fun objectMapper(): ObjectMapper = mapper
    }
}
