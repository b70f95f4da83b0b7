/*
 * Binds four untyped values once and reads them back under a different meaning in each interface
 * method, so one instance can serve as a fragment animation cancel hook, an event-store query, a
 * capture-session opener or a config-fetch continuation. Each method casts owner, state, callback
 * and extra to the types it needs. A caller must build the instance with values that fit the one
 * method it will invoke, or the casts throw ClassCastException. No slot changes after
 * construction.
 */
package app.dispatch

import app.util3.PrimitiveMapFactory
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import base.EffectInfo
import cancellation.ResultFunction
import app.checks.StateChecks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import compat.ClosedRelease
import events.StateListener
import futures.CompleterHandle
import futures.SessionCallback
import metrics.EventStoreSnapshot
import session.SessionCallbackAdapter
import storage.EventSource
import storage.SQLiteEventStore
import app.storage.StoreOperation
import java.util.Date

class BoundCallback(
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?
) : SessionCallback, ResultFunction, EventSource, Continuation<Any?, Any?> {

    /**
     * Clears the container's animation before ending its view transition and completing the
     * effect. The cancellation is logged only when FragmentManager verbose logging is on.
     */
    override fun onCancel() {
        val container = owner as View
        val controller: androidx.fragment.app.SpecialEffectsController = state as androidx.fragment.app.DefaultSpecialEffectsController
        val animationInfo: EffectInfo = callback as androidx.fragment.app.f_2
        val operation = extra as androidx.fragment.app.w1_2
        container.clearAnimation()
        controller.a.endViewTransition(container)
        animationInfo.completeEffect()
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    /**
     * Runs the bound SQL with no selection arguments on the database the transaction passes in.
     * tryWithCursor hands the cursor to a StoreOperation built from the store, the bound results
     * map and the mapper, and its result is returned as an EventStoreSnapshot.
     */
    override fun apply(db: Any?): Any? {
        val store = owner as SQLiteEventStore
        val sql = state as String
        val results = callback as Map<*, *>
        val mapper = extra as PrimitiveMapFactory
        return SQLiteEventStore.tryWithCursor(
            (db as SQLiteDatabase).rawQuery(sql, emptyArray<String>()),
            StoreOperation(store, results, mapper, 8)
        ) as EventStoreSnapshot
    }

    @Throws(CameraAccessExceptionCompat::class, SurfaceClosedException::class)
    override fun attachCompleter(completer: CompleterHandle): String {
        val holder = owner as CaptureSessionHolder
        val configs = state as List<*>
        val sessionCallback = callback as SessionCallbackAdapter
        val release = extra as ClosedRelease
        // Storing the configs, checking the completer and setting it all happen under the holder's
        // lock as one unit. A second call finds completer non-null and fails the state check.
        synchronized(holder.lock) {
            holder.storeList(configs)
            StateChecks.checkState(holder.completer == null, "The openCaptureSessionCompleter can only set once!")
            holder.completer = completer
            (sessionCallback.listener as StateListener).accept(release)
            return "openCaptureSession[session=$holder]"
        }
    }

    /**
     * Passes the three bound values and the finished task to ConfigFetchHandler.a and returns its
     * result unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        return ConfigFetchHandler.a(
            owner as ConfigFetchHandler,
            state as Task<*>,
            callback as Task<*>,
            extra as Date,
            task
        )
    }
}
