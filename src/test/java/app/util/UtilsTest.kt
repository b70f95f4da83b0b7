package app.util

import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.u0_2
import app.flow.MappedFlow
import com.google.android.gms.internal.measurement.zzbl
import com.google.crypto.tink.util.Bytes
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.Protobuf
import app.logging.Logger
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer

class UtilsTest {
    @Test
    fun stringJoins() {
        assertEquals("a1b2", Utils.joinWithInts("a", 1, "b", 2))
        assertEquals("nullx", Utils.concat(null, "x"))
        assertEquals(16, Utils.scaleAndOffset(10, 3, 2, 1))
    }

    @Test
    fun nullAndCastChecks() {
        assertThrows(ClassCastException::class.java) { Utils.requireNullObject("x") }
        Utils.requireNullObject(null)
        val e = assertThrows(NullPointerException::class.java) {
            Utils.checkNotNullParameters("a", "p1", null, "p2", null, "p3", "d", "p4")
        }
        assertTrue(e.message!!.contains("p2"))
        val logged = mutableListOf<Any?>()
        val logger = object : Logger("t") {
            override fun log(message: String, vararg args: Any?) {
                logged += message
                logged.addAll(args)
            }
        }
        Utils.checkAndLog("v", "value", arrayOf(), "args", arrayOf(1, 2, 3), 2, logger, "m")
        assertEquals(listOf("m", 1, 2), logged)
    }

    @Test
    fun errorAndFlowFactories() {
        Utils.illegalStateError("m").test().assertError { it is IllegalStateException && it.message == "m" }
        Utils.illegalArgumentError("n").test().assertError { it is IllegalArgumentException && it.message == "n" }
        val upstream = MappedFlow(flowOf(1, 2), { it }, 0)
        val doubled = Utils.createMappedFlow(upstream, { (it as Int) * 2 }, 0, "map(...)")
        assertEquals(listOf(2, 4), runBlocking { doubled.toList() })
    }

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

    @Test
    fun encoderAndGmsHelpers() {
        assertEquals(Bytes.copyFrom(byteArrayOf(1, 2, 3, 4)), Utils.packInt(0x01020304, ByteBuffer.allocate(4)))
        assertThrows(NullPointerException::class.java) { Utils.packInt(null, ByteBuffer.allocate(4)) }
        val field = Utils.barcodeFieldDescriptor(7, FieldDescriptor.builder("f"))
        assertEquals(7, field.getProperty(Protobuf::class.java)!!.tag)
        assertEquals("b", Utils.checkArgumentsAndGet(zzbl.GET, 2, listOf("a", "b"), 1))
        assertThrows(IllegalArgumentException::class.java) { Utils.checkArgumentsAndGet(zzbl.GET, 3, listOf("a"), 0) }
    }
}
