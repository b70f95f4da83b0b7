package app.config

import app.timing.Timer2
import org.junit.Assert.assertSame
import org.junit.Test

class ConfigSourceTest {
    @Test
    fun sourceHandsOutItsHeadersAndTimer() {
        val headers = mapOf("X-Device" to "d1")
        val timer = Timer2()
        val source: ConfigSource = object : ConfigSource {
            override fun getHeaders() = headers
            override fun getTimer() = timer
        }
        assertSame(headers, source.headers)
        assertSame(timer, source.timer)
    }
}
