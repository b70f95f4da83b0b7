/*
 * Carries one deferred action as a target, two arguments and an opcode, so it can be posted to an
 * executor or handler and run later on that thread. run() picks a branch by opcode, casts the
 * three slots to the types that branch expects and makes one call. The slots are fixed at
 * construction, and a slot of the wrong type throws ClassCastException only when the action runs.
 * Opcode 15 and the fallback branch both deliver an HTTP call outcome to a ResponseCallback: 15 as
 * a response or a cancel, the fallback as a failure.
 */
package app.dispatch

import app.util3.LiveDataPair
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import base.EffectInfo
import camera.EmojiFontLookup
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import guards.ObjectChecks
import http.Call
import http.CallHolder
import http.Response
import http.ResponseCallback
import app.coroutines.internal.LoadCallback
import remote.RemoteConfigStore
import session.CaptureSessionCompat
import session.CaptureSessionRequest
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument1: Any?,
    @JvmField val argument2: Any?,
    @JvmField val opcode: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> {
                // Adds the callback to the registry's listener set and maps it to its executor.
                // Adding the same callback again keeps one set entry and replaces its executor.
                val state = target as CaptureConfigHolder
                val executor = argument1 as Executor
                val session = argument2 as androidx.camera.core.impl.CameraCaptureCallback
                val registry = state.listenerRegistry
                (registry.listeners as MutableSet<Any?>).add(session)
                (registry.executors as MutableMap<Any?, Any?>)[session] = executor
            }

            1 -> {
                val request = target as CaptureSessionRequest
                val captureSession = argument1 as CameraCaptureSession
                val surface = argument2 as Surface
                // Tells the request's callback that this surface was prepared for this capture
                // session.
                CaptureSessionCompat.dispatchSurfacePrepared(request.callback, captureSession, surface)
            }

            2 -> {
                val pair = target as LiveDataPair
                val current = argument1 as androidx.camera.core.impl.p0_2?
                val source = argument2 as androidx.camera.core.impl.p0_2
                // A null current is skipped, so j runs only when there is a previous value; source
                // is then passed to f in every case.
                if (current != null) {
                    (pair.mediator as androidx.lifecycle.MediatorLiveData).j(current)
                }
                (pair.mediator as androidx.lifecycle.MediatorLiveData).f(source)
            }

            3 -> {
                val initRequest = target as androidx.emoji2.text.p_2
                val loader = argument1 as LoadCallback
                val executor = argument2 as ThreadPoolExecutor
                try {
                    // A missing provider throws here so that the catch below reports it through
                    // the same failure path as any error raised while starting the load.
                    val provider = EmojiFontLookup.find(initRequest.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontProvider = provider.a as androidx.emoji2.text.v_2
                    // The executor is stored under the provider's d lock before the load call
                    // below, so it is in place when loading starts.
                    synchronized(fontProvider.d) {
                        fontProvider.f = executor
                    }
                    provider.a.a(androidx.emoji2.text.o_2(loader, executor))
                } catch (error: Throwable) {
                    loader.onFailed(error)
                    executor.shutdown()
                }
            }

            4 -> {
                val pendingOperations = target as MutableList<androidx.fragment.app.w1_2>
                val operation = argument1 as androidx.fragment.app.w1_2
                argument2 as androidx.fragment.app.DefaultSpecialEffectsController
                // Acts only while the operation is still pending, so a second run with the same
                // operation does nothing. The operation is removed before its state is applied to
                // the view.
                if (pendingOperations.contains(operation)) {
                    pendingOperations.remove(operation)
                    val view = operation.c.mView
                    operation.a.applyState(view)
                }
            }

            5 -> {
                // The target is only cast. getBoundsOnScreen is static and writes the container's
                // screen bounds into rect.
                target as androidx.fragment.app.FragmentTransitionImpl
                val container = argument1 as View
                val rect = argument2 as Rect
                androidx.fragment.app.FragmentTransitionImpl.getBoundsOnScreen(container, rect)
            }

            6 -> {
                val controller: androidx.fragment.app.SpecialEffectsController = target as androidx.fragment.app.DefaultSpecialEffectsController
                val container = argument1 as View
                val animationInfo: EffectInfo = argument2 as androidx.fragment.app.f_2
                controller.a.endViewTransition(container)
                animationInfo.completeEffect()
            }

            7 -> {
                // The target is checked before it is cast to the query callback. The bind-argument
                // array is copied into a list for onQuery.
                ObjectChecks.check(target)
                val query = argument1 as String
                val bindArgs = argument2 as Array<*>
                (target as androidx.room.RoomDatabase.QueryCallback).onQuery(query, bindArgs.toList())
            }

            9 -> {
                // Opcodes 9 to 14 each cast their slots and pass them unchanged to a single static
                // method.
                val callable = target as Callable<Any>
                val executor = argument1 as Executor
                val source = argument2 as TaskCompletionSource<Any>
                Utils.e(callable, executor, source)
            }

            10 -> {
                val manager = target as SessionManager
                val context = argument1 as Context
                val session = argument2 as PerfSession
                SessionManager.a(manager, context, session)
            }

            11 -> {
                val manager = target as TransportManager
                val metric = argument1 as TraceMetric
                val state = argument2 as ApplicationProcessState
                TransportManager.f(manager, metric, state)
            }

            12 -> {
                val manager = target as TransportManager
                val metric = argument1 as NetworkRequestMetric
                val state = argument2 as ApplicationProcessState
                TransportManager.e(manager, metric, state)
            }

            13 -> {
                val manager = target as TransportManager
                val metric = argument1 as GaugeMetric
                val state = argument2 as ApplicationProcessState
                TransportManager.a(manager, metric, state)
            }

            14 -> {
                val store = target as RemoteConfigStore
                val key = argument1 as String
                val container = argument2 as ConfigContainer
                ConfigGetParameterHandler.a(store, key, container)
            }

            15 -> {
                val holder = target as CallHolder
                val responseCallback = argument1 as ResponseCallback
                val response = argument2 as Response
                val call = holder.call as Call
                // A canceled call reports failure with an IOException instead of delivering the
                // response, so onResponse is never reached on this path after a cancel.
                if (call.canceller.isCanceled()) {
                    responseCallback.onFailure(call, IOException("Canceled"))
                } else {
                    responseCallback.onResponse(call, response)
                }
            }

            else -> {
                // Reached for opcode 8 and for any opcode not listed above. The bound throwable is
                // passed to onFailure together with the holder's call.
                val holder = target as CallHolder
                val responseCallback = argument1 as ResponseCallback
                val error = argument2 as Throwable
                responseCallback.onFailure(holder.call as Call, error)
            }
        }
    }
}
