/*
 * Tests MultiCallback, built from a leading integer, a target and an argument, then driven through
 * one of m, a, c or handle. With m it hands a completer to camera-related targets and returns a
 * label. With a it ends an animator. With c it records dropped-event counts or deletes events by
 * id in an SQLite event store. With handle it runs two deferred handlers in order.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.util.Size
import androidx.camera.core.impl.a0_2
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.SQLiteEventStore
import persistence.StoreLimits

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a capture stage. The picture tests only depend on how many stages a bundle holds.
     */
    private fun stage() = a0_2(v.k1_2(2, "stage options"))

    @Test
    fun smallResolversLabelAndHandOnTheCompleter() {
        val settable = f0.c_2()
        val completer = m0.i_2()
        // The label includes the size, and the completer is handed on to the settable target.
        val label = MultiCallback(4, settable, Size(640, 480)).m(completer)
        assertTrue(label.contains("640x480"))
        assertSame(completer, settable.k)

        val builder = v.l1_2()
        val pipeline = StillCapturePipeline()
        assertEquals("submitStillCapture", MultiCallback(0, pipeline, builder).m(completer))
        (builder.e().callbacks.single() as StillCaptureCallback).onCaptureCompleted()
        // Completing the still capture callback completes the completer, so a later complete
        // returns false.
        assertFalse(completer.future.complete(null))

        val camera = v.t_2 { it.run() }
        val init = m0.i_2()
        // Case 2 records the application context on the camera object and completes init, so
        // completing it again fails.
        assertEquals("CameraX initInternal", MultiCallback(2, camera, context).m(init))
        assertSame(context, camera.appContext)
        assertFalse(init.future.complete(null))

        val providerCamera = v.t_2 { it.run() }
        val provided = m0.i_2()
        assertEquals("ProcessCameraProvider-initializeCameraX", MultiCallback(5, ProcessCameraProvider(), providerCamera).m(provided))
        providerCamera.b(context, 1L)
        // The provider's completer is already done at this point, so completing it again returns
        // false.
        assertFalse(provided.future.complete(null))
    }

    @Test
    fun cancelEndsTheAnimator() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.start()
        // Cancelling ends the running animator, which jumps it to its final value 1.
        MultiCallback(0, animator, "op").a()
        assertTrue(!animator.isRunning)
        assertEquals(1f, animator.animatedValue)
    }

    @Test
    fun takePictureRejectsMoreStagesThanTheReaderTakes() {
        val capture = v.t0_2()
        capture.x_3 = v.r0_2("tag")
        capture.t = Any()
        capture.s = 2
        // With three stages the completer fails with the stage-count error and nothing is
        // submitted, while the same setup with two stages in the next test succeeds.
        capture.captureBundle = v.x_2(listOf(stage(), stage(), stage()))
        val completer = m0.i_2()
        assertEquals("takePictureInternal", MultiCallback(3, capture, "request").m(completer))
        assertEquals("ImageCapture has CaptureStages > Max CaptureStage size", completer.future.error.message)
        assertTrue(capture.submitted.isEmpty())
    }

    @Test
    fun jpegTakePictureSubmitsOneTaggedRequestPerStage() {
        val capture = v.t0_2()
        capture.x_3 = v.r0_2("tag")
        capture.t = Any()
        capture.s = 2
        capture.captureBundle = v.x_2(listOf(stage(), stage()))
        val completer = m0.i_2()
        MultiCallback(3, capture, "request").m(completer)
        // One request is submitted per stage, each tagged with its stage index, which is 0 for the
        // first.
        assertEquals(2, capture.submitted.size)
        assertEquals(0, (capture.submitted[0] as v.l1_2.Built).tags["tag"])
        // Completing the pending submit completes the completer with the same value.
        capture.pendingSubmit.complete("done")
        assertEquals("done", completer.future.value)

        val noReader = v.t0_2()
        noReader.captureBundle = v.x_2(listOf(stage()))
        val cancelled = m0.i_2()
        MultiCallback(3, noReader, "request").m(cancelled)
        // Cancelling through the completer cancels the pending submit, which then holds a
        // CancellationException.
        cancelled.c.cancel()
        assertTrue(noReader.pendingSubmit.error is java.util.concurrent.CancellationException)
    }

    @Test
    fun criticalSectionsRecordDropsAndDeleteEvents() {
        val store = SQLiteEventStore(context, null, { 0L }, StoreLimits.DEFAULT, { "app" })
        val uploader = h4.h_2(store, store)
        // The counts 3 and 2 for the same source merge into one row whose dropped count is 5.
        MultiCallback(0, uploader, mapOf("src" to 3)).c()
        MultiCallback(0, uploader, mapOf("src" to 2)).c()
        store.a().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null).use {
            assertTrue(it.moveToNext())
            assertEquals("src", it.getString(0))
            assertEquals(5, it.getInt(1))
            assertEquals(5L, it.getLong(2))
            assertTrue(!it.moveToNext())
        }
        try {
            // A Long count fails with ClassCastException, so map values must be Int.
            MultiCallback(0, uploader, mapOf("src" to 3L)).c()
            fail()
        } catch (expected: ClassCastException) {
        }

        val db = store.a()
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'b', 0, 0, NULL)")
        for (id in 1..3) db.execSQL("INSERT INTO events VALUES ($id, 1, 't', 0, 0, NULL, x'00', NULL, 0, 1)")
        // An empty id list deletes nothing. The ids 1 and 3 delete those two events and leave only
        // event 2.
        MultiCallback(8, uploader, emptyList<Long>()).c()
        MultiCallback(8, uploader, listOf(1L, 3L)).c()
        db.rawQuery("SELECT _id FROM events", null).use {
            assertTrue(it.moveToNext())
            assertEquals(2L, it.getLong(0))
            assertTrue(!it.moveToNext())
        }
    }

    @Test
    fun deferredHandlersRunInOrder() {
        val order = ArrayList<String>()
        val first = Deferred.DeferredHandler<Any?> { order.add("h1") }
        val second = Deferred.DeferredHandler<Any?> { order.add("h2") }
        // Both handlers receive the same provider, the first before the second.
        MultiCallback(0, first, second).handle(Provider { null })
        assertEquals(listOf("h1", "h2"), order)
    }
}
