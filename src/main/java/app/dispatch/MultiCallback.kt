/*
 * Several callback interfaces share one object: `m` and `c` choose their branch by `kind`, while
 * the remaining overrides ignore `kind` and cast `first` and `second` straight to the types they
 * need. Each branch only unpacks the captured pair and hands the work to the objects it names, so
 * the caller must pair each `kind` with values of the types that branch casts to, or the call
 * fails with a `ClassCastException`.
 */
package app.dispatch

import android.animation.Animator
import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import internal.DropEventRecord
import app.camera.ConfigConsumer
import app.delegate.DelegateHolder
import java.util.Collections
import java.util.Date

// One callback object whose behaviour is selected by kind; first and second are the captured values.
class MultiCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : m0.j_2,
    e1.f_2,
    j4.a_2,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    ConfigConsumer {

    /**
     * Kind 1: each option of the config in second is copied, with its priority, into the options
     * bundle that the DelegateHolder in first holds.
     */
    override fun onOption(option: androidx.camera.core.impl.c_2): Boolean {
        val config = second as androidx.camera.core.impl.c0_2
        ((first as DelegateHolder).delegate as androidx.camera.core.impl.s0_2).h(option, config.N(option), config.w(option))
        return true
    }

    /**
     * Each branch links `completer` to the work it starts and returns a text label for that work;
     * any `kind` other than 0, 2, 3, 4 or 5 takes the last branch, which expects a `g0.v_2` and a
     * `Surface`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun m(completer: m0.i_2): String = when (kind) {
        0 -> {
            val pipeline = first as StillCapturePipeline
            val builder = second as v.l1_2
            builder.c(StillCaptureCallback(pipeline, completer))
            "submitStillCapture"
        }
        2 -> {
            val camera = first as v.t_2
            val context = second as Context
            val executor = camera.d
            // The time is read on the calling thread and passed into the task posted to the
            // camera's executor `d`, so the task receives the moment of the request rather than
            // the moment it runs.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            executor.execute(q.g_2(camera, context, executor, completer, elapsedRealtime, 1))
            "CameraX initInternal"
        }
        3 -> {
            val capture = first as v.t0_2
            a0.j_2.C(second)
            capture.w.m(cg.a_2(completer, 2), y.h_2.V())
            capture.E()
            v.d_2.g("ImageCapture", "issueTakePicture")
            val requests = ArrayList<Any?>()
            val processingReader = capture.x_3
            // Every early return yields a failed future from `z.h_2` and issues no request;
            // otherwise the result is the future that `capture.F` returns for the built requests.
            val future: j6.a_2 = run issue@{
                val bundle: v.x_2
                val tagKey: String?
                if (processingReader != null) {
                    bundle = capture.z(y.h_2.g0())
                    val stages = bundle.a
                    if (stages == null) {
                        return@issue z.h_2(IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"))
                    }
                    // With a processing reader, more than one stage needs `capture.t` to be set,
                    // and the count may never exceed `capture.s`; for example, 3 stages with `s` =
                    // 2 fail here.
                    if (capture.t == null && stages.size > 1) {
                        return@issue z.h_2(IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."))
                    }
                    if (stages.size > capture.s) {
                        return@issue z.h_2(IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"))
                    }
                    capture.x_3.e(bundle)
                    val reader = capture.x_3
                    val executor = y.h_2.C()
                    val errorCallback = ProcessingErrorLogger(null, 7)
                    // The executor and error callback are set together under the reader's lock
                    // `a`, so code holding that lock sees both or neither.
                    synchronized(reader.a) {
                        reader.Z = executor
                        reader.Y = errorCallback
                    }
                    tagKey = capture.x_3.U
                } else {
                    bundle = capture.z(y.h_2.g0())
                    val stages = bundle.a
                    if (stages == null) {
                        return@issue z.h_2(IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"))
                    }
                    // Without a processing reader only a single stage is accepted, and no tag is
                    // added to the requests.
                    if (stages.size > 1) {
                        return@issue z.h_2(IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."))
                    }
                    tagKey = null
                }
                // One request is built per stage: it takes the template and options of `capture.q`
                // and the session's capture callbacks, then the stage's own options are applied
                // after the config's.
                for (stage in bundle.a as List<androidx.camera.core.impl.a0_2>) {
                    val builder = v.l1_2()
                    val captureConfig = capture.q
                    builder.a = captureConfig.c
                    builder.d(captureConfig.b)
                    builder.a(Collections.unmodifiableList(capture.mSessionConfigBuilder.mSingleCameraCaptureCallbacks as List<*>))
                    (builder.c as MutableSet<Any?>).add(capture.A)
                    if (capture.e() == ImageFormat.JPEG) {
                        // The rotation quirk is looked up for JPEG; rotation and quality come with
                        // the stage's options below.
                        c0.a_2.a.f(c0.b_2::class.java)
                    }
                    builder.d(stage.a.b)
                    if (tagKey != null) {
                        (builder.f as androidx.camera.core.impl.MutableTagBundle).a.put(tagKey, 0)
                    }
                    builder.c(capture.z)
                    requests.add(builder.e())
                }
                capture.F(requests)
            }
            // The outcome of the issued future is passed to `completer` through `ap.e_2` on the
            // `capture.p` executor.
            d8.c_2.c(future, ap.e_2(3, capture, completer), capture.p)
            val cancelTask = v.q0_2(future, 0)
            val executor = y.h_2.C()
            val cancellation = completer.c
            // When `completer.c` is null, no cancellation task is registered.
            if (cancellation != null) {
                cancellation.a(cancelTask, executor)
            }
            "takePictureInternal"
        }
        4 -> {
            val settableFuture = first as f0.c_2
            val size = second as Size
            // Only the completer is stored in field `k`; completing the future is left to whatever
            // later uses `k`.
            settableFuture.k = completer
            "SettableFuture size: $size hashCode: ${settableFuture.hashCode()}"
        }
        5 -> {
            initializeCameraX(completer)
            "ProcessCameraProvider-initializeCameraX"
        }
        else -> {
            val implementation = first as g0.v_2
            val surface = second as Surface
            v.d_2.g("TextureViewImpl", "Surface set on Preview.")
            implementation.mSurfaceRequest.provideSurface(surface, y.h_2.C(), w.e_2(completer, 3))
            "provideSurface[request=${implementation.mSurfaceRequest} surface=$surface]"
        }
    }

    private fun initializeCameraX(completer: m0.i_2) {
        val provider = first as ProcessCameraProvider
        val camera = second as v.t_2
        // The chain after `provider.c` and its completion callback are attached while holding
        // `provider.a`, so other code locking `a` never sees only half of the setup.
        synchronized(provider.a) {
            val chain = z.e_2.b(provider.c).d(
                cg.a_2(
                    camera,
                    2,
                ),
                y.h_2.C(),
            )
            d8.c_2.c(
                chain,
                m3.x_2(
                    provider,
                    completer,
                    camera,
                    9,
                ),
                y.h_2.C(),
            )
        }
    }

    override fun a() = cancelAnimator()

    private fun cancelAnimator() {
        val animator = first as Animator
        val operationInfo = second
        // `end()` moves the animator to its final values and notifies its end listeners, instead
        // of leaving it mid-run.
        animator.end()
        if (FragmentManager.isLoggingEnabled(
                Log.VERBOSE,
            )
        ) {
            Log.v("FragmentManager", "Animator from operation $operationInfo has been canceled.")
        }
    }

    override fun handle(provider: Provider<Any?>) = handleDeferred(provider)

    @Suppress("UNCHECKED_CAST")
    private fun handleDeferred(provider: Provider<Any?>) {
        val firstHandler = first as Deferred.DeferredHandler<Any?>
        val secondHandler = second as Deferred.DeferredHandler<Any?>
        // Both handlers receive the same provider, always the first before the second.
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    override fun c(): Any? = when (kind) {
        8 -> {
            val handler = first as h4.h_2
            val listOfEvents = second as Iterable<*>
            val sqLiteEventStore = handler.c as i4.j_2
            // An empty list issues no statement at all.
            if (listOfEvents.iterator().hasNext()) {
                sqLiteEventStore.a().compileStatement(
                    "DELETE FROM events WHERE _id in " +
                            i4.j_2.s(listOfEvents),
                ).execute()
            }
            null
        }
        else -> {
            // Unlike `kind` 8, which uses `handler.c`, this branch writes through `handler.i`.
            val handler = first as h4.h_2
            val countMap = second as Map<*, *>
            // Each entry becomes one drop record: for example, "a" mapped to 3 records key "a"
            // with count 3L and reason `INVALID_PAYLOD`.
            countMap.entries.forEach { entry ->
                val count = (entry.value as Int).toLong()
                val key = entry.key as String
                val sqLiteEventStore = handler.i as i4.j_2
                sqLiteEventStore.h(
                    DropEventRecord(
                        key,
                        count,
                        e4.c_2.INVALID_PAYLOD,
                    ),
                )
            }
            null
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val handler = first as ConfigFetchHandler
        val date = second as Date
        // The continuation's result is whatever `ConfigFetchHandler.c` returns for this handler,
        // date and completed task.
        return ConfigFetchHandler.c(handler, date, task)
    }
}
