package app.util

import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.u0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UtilsTest {

    @Test
    fun mergedConfigTakesTheExtendedOptions() {
        assertSame(u0_2.c, Utils.mergeConfigs(null, null))
        val shared = c_2.a("shared", Int::class.javaObjectType)
        val baseOnly = c_2.a("base", Int::class.javaObjectType)
        val base = s0_2.b().apply {
            h(shared, b0_2.OPTIONAL, 1)
            h(baseOnly, b0_2.OPTIONAL, 2)
        }
        val ext = s0_2.b().apply { h(shared, b0_2.REQUIRED, 9) }
        val merged = Utils.mergeConfigs(ext, base)
        base.h(baseOnly, b0_2.OPTIONAL, 3)
        assertEquals(9, merged.w(shared))
        assertEquals(b0_2.REQUIRED, merged.N(shared))
        assertEquals(2, merged.w(baseOnly))
    }
}
