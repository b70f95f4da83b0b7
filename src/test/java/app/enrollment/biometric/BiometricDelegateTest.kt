/*
 * Tests BiometricDelegate in each role its constructors select: a protobuf writer over a linked
 * output, a builder of SolviTro request records with an injected clock, a template source backed
 * by BioSdkWrapper, a Jackson body converter, a call adapter that returns a Future, and
 * continuations on Firebase token tasks. Expected encodings come from protobuf's own
 * CodedOutputStream, through the encoded helper. Each test builds its own delegates, so no state
 * is shared between tests.
 */
package app.enrollment.biometric

import biosdk.BioSdkWrapper
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzac
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.j2_2
import com.google.protobuf.u1_2
import com.google.protobuf.v_2
import com.renrania.core.tools.time.TimeHelper
import com.renrania.feature.solvitro.SolviTroBiometricParams
import com.renrania.feature.solvitro.SolviTroBiometricStepResult.FingerprintCaptureResult
import finger.FingerCode
import finger.FingerId
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Date
import jo.k0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import template.GetTemplateWithMetadataRequest
import zo.g_2
import zo.x_2

@RunWith(RobolectricTestRunner::class)
class BiometricDelegateTest {
    /**
     * Runs write against a fresh CodedOutputStream and returns the bytes it produced.
     */
    private fun encoded(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        // CodedOutputStream buffers internally, so without the flush the returned array could be
        // empty or short.
        out.flush()
        return bytes.toByteArray()
    }

    @Test
    fun protobufWriterEncodesThroughTheLinkedOutput() {
        // Zigzag encoding maps -1 to 1, so sint32 -1 on field 1 must match uint32 1.
        assertArrayEquals(encoded { it.writeUInt32(1, 1) }, encoded { BiometricDelegate(v_2(it)).writeSInt32(1, -1) })
        // writeDouble must produce the same bytes as writing the raw 64-bit pattern of 1.0 as
        // fixed64.
        assertArrayEquals(
            encoded { it.writeFixed64(1, 0x3FF0000000000000L) },
            encoded { BiometricDelegate(v_2(it)).writeDouble(1, 1.0) },
        )
        val message = object : u1_2 {}
        val writers = mutableListOf<Any?>()
        // This stub schema records the writer it is handed and writes one bool through it, and its
        // e returns 2.
        val schema = object : j2_2<Any> {
            override fun j(message: Any, writer: Any?) {
                writers += writer
                (writer as BiometricDelegate).writeBool(1, true)
            }

            override fun e(message: Any) = 2
        }
        var delegate: BiometricDelegate? = null
        val group = encoded { delegate = BiometricDelegate(v_2(it)); delegate!!.writeGroup(5, schema, message) }
        // The schema must receive the delegate itself rather than some other writer.
        assertSame(delegate, writers.single())
        // A group is a start tag of wire type 3, then the nested fields, then an end tag of wire
        // type 4, all on field 5.
        assertArrayEquals(encoded { it.writeTag(5, 3); it.writeBool(1, true); it.writeTag(5, 4) }, group)
        // A null output is refused at construction with an NPE whose message is "output".
        val error = assertThrows(NullPointerException::class.java) { BiometricDelegate(null as v_2?) }
        assertEquals("output", error.message)
    }

    @Test
    fun solviTroRecordTakesTheFirstStepsAndTheInjectedClock() {
        // A fixed clock of 1000 ms makes createdAt predictable.
        val clock = object : TimeHelper() {
            override fun now() = 1000L
        }
        val template = byteArrayOf(1, 2)
        val params = SolviTroBiometricParams(
            "p", "u", "m",
            listOf(FingerprintCaptureResult(listOf(FingerprintCaptureResult.Finger(FingerId.RIGHT_THUMB, template, 80, "ISO")))),
        )
        val delegate = BiometricDelegate(clock)
        // One capture step holding one finger becomes one fingerprint sample. The finger id is
        // mapped to FingerCode, and the template array is passed on by reference, not copied.
        val record = delegate.buildSolviTroRequest(params)
        assertEquals(Date(1000), record.createdAt)
        val sample = record.fingerprintSamples.single()
        assertEquals(FingerCode.RIGHT_THUMB, sample.finger)
        assertSame(template, sample.template)
        assertEquals(80, sample.qualityScore)
        assertEquals("ISO", sample.format)
        assertTrue(record.faceSamples.isEmpty())
        // Every call builds a record with a fresh id.
        assertNotEquals(record.id, delegate.buildSolviTroRequest(params).id)
    }

    @Test
    fun templatesComeFromTheSdkAndNeedMetadata() = runBlocking {
        val requests = mutableListOf<GetTemplateWithMetadataRequest>()
        // A var, so the provider's reply can be switched to null later in the test.
        var metadata: BioSdkWrapper.TemplateMetadata? = BioSdkWrapper.TemplateMetadata(7, 3)
        val sdk = BioSdkWrapper(
            object : BioSdkWrapper.TemplateProvider {
                override suspend fun acquireTemplate() = BioSdkWrapper.AcquiredTemplate(byteArrayOf(9))
            },
            object : BioSdkWrapper.TemplateMetadataProvider {
                override suspend fun getTemplateWithMetadata(request: GetTemplateWithMetadataRequest) =
                    BioSdkWrapper.TemplateResponse(byteArrayOf(5), metadata).also { requests += request }
            },
        )
        val delegate = BiometricDelegate(sdk)
        // fetchTemplateData returns the bytes the TemplateProvider acquired.
        assertArrayEquals(byteArrayOf(9), delegate.fetchTemplateData().template)
        // The dpi of 500 reaches the request as a short, and the quality score and revision are
        // read from the returned metadata.
        val result = delegate.getTemplateWithMetadata(500, 1, 2)
        assertEquals(500.toShort(), requests.single().dpi!!.value)
        assertEquals(7, result.qualityScore)
        assertEquals(3, result.revision)
        metadata = null
        // With null metadata the call fails with this exact message.
        val error = runCatching { delegate.getTemplateWithMetadata(null, 1, 2) }.exceptionOrNull()
        assertEquals("Template metadata should not be null", error!!.message)
    }

    @Test
    fun jsonConverterReadsWithTheCharsetAndClosesTheBody() {
        val converter = BiometricDelegate(ObjectMapper().readerFor(Map::class.java), 0)
        // The body declares UTF-16, so the converter must decode with the body's charset for these
        // bytes to parse.
        val body = k0_2("UTF-16", "{\"a\":1}".toByteArray(Charsets.UTF_16))
        assertEquals(mapOf("a" to 1), converter.convert(body))
        // A truncated JSON body with no charset must surface as an IOException.
        val broken = k0_2(null, "{".toByteArray())
        assertThrows(IOException::class.java) { converter.convert(broken) }
        // The test expects a read through broken.a to fail after the failed conversion, which it
        // takes as the body having been closed.
        assertThrows(IOException::class.java) { broken.a.read() }
    }

    @Test
    fun callAdapterEnqueuesAndReturnsTheFuture() {
        val callbacks = mutableListOf<g_2>()
        // The call stub only stores its callback, so nothing completes until the test invokes the
        // callback.
        val call = object : x_2<Any> {
            override fun n(callback: g_2) {
                callbacks += callback
            }
        }
        // The adapted result is a Future that stays pending while the callback is held.
        val future = BiometricDelegate() .d(call) as java.util.concurrent.Future<*>
        assertFalse(future.isDone)
        // Invoking the stored callback with "response" completes the future with that same value.
        callbacks.single().a("response")
        assertEquals("response", future.get())
    }

    @Test
    fun tokenContinuations() {
        val failure = IllegalStateException("no token")
        val app = FirebaseApp("test")
        // With a second argument of 2, a failed token task keeps its original exception.
        val failed = BiometricDelegate(zzac("u", app), 2).then(Tasks.forException<GetTokenResult>(failure)) as com.google.android.gms.tasks.Task<*>
        assertSame(failure, failed.exception)
        // With 0 and a successful token result, the call need only not throw.
        BiometricDelegate(zzac("u", app), 0).then(Tasks.forResult(GetTokenResult("tok")))
        // With 0 and a null Void input, the result is a task holding true.
        assertEquals(true, BiometricDelegate(zzac("u", app), 0).then(null as Void?).result)
    }
}
