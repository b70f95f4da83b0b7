/*
 * Runs one deferred action on a single target object, where the integer kind passed at
 * construction picks which action run() performs. Most kinds cast the target to one expected type
 * and make one or two calls on it. Kinds 6, 12 and 17 hand off to helper methods that drain a
 * serial task queue, publish a pending LiveData value, or refresh Room table invalidation. Kind 9
 * reposts this same runnable on every animation frame until the auto-scroll finishes. A target
 * that does not match the type its kind expects fails the cast with a ClassCastException.
 */
package androidx.activity

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.DropDownListView
import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.Worker

import com.google.android.gms.common.api.internal.SettleStateTracker
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker
import com.lyft.kronos.internal.ntp.NTPSyncException
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragment
import com.renrania.id.R

import appbar.ToolbarMenuHost

import autoscroll.ListAutoScroller
import autoscroll.ListScrollCompat

import drawables.AnimatedContainerDrawable

import events.EventForwarder

import fragments.BaseFragment
import fragments.ListHostFragment
import fragments.TransactionManager

import futures.CancellableFuture

import holders.CancelCallback

import logging.LogHelper

import measurement.BackgroundTransition
import measurement.MeasurementFlags
import measurement.MeasurementService
import measurement.SessionTracker

import menus.DispatchingMenu

import nav.ActionDirections

import sntp.SyncState
import sntp.TimeSyncer

import state.RefPair

import streams.StreamObserver

import support.NavigationHelper
import support.ScheduledHandlerFuture
import support.SerialExecutor
import support.WorkerState

import tasks.CancellableTask

import util.Checks

import views.ViewPostCompat

/**
 * Runs one of several deferred actions on [target]; [kind] selects which one.
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * The cast is unchecked, so the value's element type is never verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchPendingValue() {
        val liveData = target as LiveData<Any?>
        // The pending value is read and reset to NOT_SET together under mDataLock, so a value
        // posted afterwards is stored as a new pending value rather than lost or read twice.
        val pendingValue = synchronized(liveData.mDataLock) {
            val value = liveData.mPendingData
            liveData.mPendingData = LiveData.NOT_SET
            value
        }
        // setValue runs after the lock is released, so observers are not called while mDataLock is
        // held.
        liveData.setValue(pendingValue)
    }

    private fun refreshInvalidation() {
        val tracker = target as InvalidationTracker
        // The close lock is held for the whole read so the database cannot be closed partway
        // through it; the outer finally releases it even on the early returns below.
        val closeLock = tracker.database.closeLock
        closeLock.lock()
        val invalidatedTableIds: Set<Int> = try {
            if (!tracker.ensureInitialization()) {
                return
            }
            // Clearing the flag atomically means that several queued refreshes for one request
            // read the log only once.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return
            }
            // While the database is already in a transaction the refresh returns with nothing
            // read, and pendingRefresh stays cleared.
            if (tracker.database.inTransaction()) {
                return
            }
            val writableDatabase = tracker.database.openHelper.writableDatabase
            // The read and the cleanup update run in one non-exclusive transaction, so they commit
            // together or not at all.
            writableDatabase.beginTransactionNonExclusive()
            try {
                val ids = readInvalidatedTableIds()
                writableDatabase.setTransactionSuccessful()
                ids
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } finally {
            closeLock.unlock()
        }
        // Observers are notified only after the close lock is released, and only when at least one
        // table id was found.
        if (invalidatedTableIds.isNotEmpty()) {
            synchronized(tracker.observerMap) {
                for (entry in tracker.observerMap) {
                    entry.value.notifyByTableInvalidStatus(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * Collects column 0 of every log row marked invalidated = 1, then runs the cleanup statement
     * to reset those rows; with no rows, no update runs.
     */
    fun readInvalidatedTableIds(): Set<Int> {
        val tracker = target as InvalidationTracker
        val invalidatedTableIds = buildSet<Int> {
            tracker.database.query(
                SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // Throws IllegalStateException when cleanupStatement is null, which
            // refreshInvalidation catches and logs.
            checkNotNull(tracker.cleanupStatement)
            val statement = requireNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /**
     * Runs queued tasks one at a time until the queue is empty; at most one call drains the queue,
     * because a call that finds the worker already RUNNING returns at once.
     */
    fun drainQueue() {
        val executor = target as SerialExecutor
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                val task = synchronized(executor.queue) {
                    // The RUNNING check and the run-count increment happen only on the first pass
                    // of this call, not for each task.
                    if (!hasSetRunning) {
                        if (executor.workerState == WorkerState.RUNNING) {
                            return
                        }
                        executor.workerRunCount += 1L
                        executor.workerState = WorkerState.RUNNING
                        hasSetRunning = true
                    }
                    // An empty queue moves the worker back to IDLE under the same lock, so a task
                    // enqueued later sees IDLE and can start a new drain.
                    val next = executor.queue.poll() as Runnable?
                    if (next == null) {
                        executor.workerState = WorkerState.IDLE
                        return
                    }
                    next
                }
                // Thread.interrupted() clears the flag before each task and the result is OR-ed
                // in, so a task never starts interrupted but an interrupt is not forgotten.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    task.run()
                } catch (t: RuntimeException) {
                    LogHelper.error("SequentialExecutor", """Exception while executing runnable $task""", t)
                }
            }
        } finally {
            if (interruptedDuringTask) {
                // Restores an interrupt seen during draining, so callers higher up can still
                // observe it.
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // Calls the superclass back handling of the activity.
                    ComponentActivity.`access$001`(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    // Only an IllegalStateException with exactly this message is swallowed; any
                    // other is rethrown.
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                }
            }
            1 -> {
                val actionBar = target as ToolbarMenuHost
                val windowCallback = actionBar.windowCallback
                val menu = actionBar.obtainMenu()
                val dispatchingMenu = if (menu is DispatchingMenu) menu else null
                // Change dispatch is paused while the menu is rebuilt and resumed in finally, even
                // if a callback throws.
                dispatchingMenu?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // onPreparePanel is called only when onCreatePanelMenu returns true; if either
                    // returns false the menu ends up empty.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    dispatchingMenu?.startDispatchingItemsChanged()
                }
            }
            2 -> {
                val containerDrawable = target as AnimatedContainerDrawable
                // The animation is started, then invalidateSelf requests a redraw so the new frame
                // is drawn.
                containerDrawable.animate(true)
                containerDrawable.invalidateSelf()
            }
            3 -> {
                val listView = target as DropDownListView
                // The hover runnable reference is cleared before the drawable state is refreshed.
                listView.mResolveHoverRunnable = null
                listView.drawableStateChanged()
            }
            4 -> {
                val actionMenuView =
                    (target as Toolbar).mMenuView
                // Does nothing when the toolbar has no menu view or the menu view has no
                // presenter.
                if (actionMenuView != null) {
                    val presenter =
                        actionMenuView.mPresenter
                    presenter?.showOverflowMenu()
                }
            }
            5 -> {
                val callback = target as CancelCallback
                // getAndSet(null) lets only the first caller see a non-null completer, so the
                // handler callback is removed at most once.
                if ((callback.future as ScheduledHandlerFuture).completerRef.getAndSet(null) != null) {
                    (callback.handler as Handler).removeCallbacks(callback.future as ScheduledHandlerFuture)
                }
            }
            6 -> {
                try {
                    drainQueue()
                } catch (e: Error) {
                    val executor = target as SerialExecutor
                    synchronized(executor.queue) {
                        executor.workerState = WorkerState.IDLE
                    }
                    throw e
                }
            }
            7 -> {
                (target as CancellableFuture).cancel(true)
            }
            8 -> {
                val refs = target as RefPair
                // Both references are set to null.
                refs.second = null
                refs.first = null
            }
            9 -> {
                val autoScroller = target as ListAutoScroller
                if (autoScroller.isAnimating) {
                    // A pending reset restarts the ramp: start and delta times become now, and
                    // stopTime -1 marks that no stop has been requested.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false
                        val resetScroller = autoScroller.scroller
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        resetScroller.startTime = startTime
                        resetScroller.stopTime = -1L
                        resetScroller.deltaTime = startTime
                        resetScroller.stopValue = 0.5f
                    }
                    val scroller = autoScroller.scroller
                    // The scroll counts as finished only after a stop was requested (stopTime > 0)
                    // and the ramp-down time after it has passed; for example stopTime 1000 and
                    // rampDownDuration 500 finish once the clock passes 1500.
                    val finished = scroller.stopTime > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                    if (!finished && autoScroller.shouldAnimate()) {
                        // The cancel event is sent at most once per needsCancel request.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false
                            // Cancels the touch sequence the target is handling.
                            val now = SystemClock.uptimeMillis()
                            // ACTION_CANCEL is sent once, so the target drops the touch
                            // it was tracking before the list scrolls.
                            val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            autoScroller.target.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // deltaTime 0 means the scroller was never started.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.getValueAt(currentTime)
                        val elapsed = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // value*4 - 4*value^2 is 4v(1-v), which is 0 at v=0 and v=1 and peaks at 1
                        // when v=0.5; with 16 ms elapsed, v=0.5 and targetVelocityY 2 this gives
                        // 16*1*2 = 32.
                        val deltaY = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
                        ListScrollCompat.scrollListBy(autoScroller.listView, deltaY)
                        // Reposting this runnable makes the scroll run again on the next animation
                        // frame until it finishes or shouldAnimate() returns false.
                        ViewPostCompat.postOnAnimation(autoScroller.target, this)
                    } else {
                        // Clearing isAnimating ends the frame loop, because nothing reposts the
                        // runnable.
                        autoScroller.isAnimating = false
                    }
                }
            }
            10 -> {
                (target as ViewDragHelper).setDragState(ViewDragHelper.STATE_IDLE)
            }
            11 -> {
                Checks.requireTarget(target)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            12 -> {
                dispatchPendingValue()
            }
            13 -> {
                (target as BaseFragment).resumePostponedTransition()
            }
            14 -> {
                val listView = (target as ListHostFragment).listView
                // The list reports itself as the focusable view that became available.
                listView.focusableViewAvailable(listView)
            }
            16 -> {
                (target as TransactionManager).flushPending()
            }
            17 -> {
                refreshInvalidation()
            }
            18 -> {
                val adapter = target as FragmentStateAdapter
                // The grace period flag is cleared before gcFragments runs.
                adapter.mIsInGracePeriod = false
                adapter.gcFragments()
            }
            19 -> {
                val worker = target as Worker
                // The result of doWork goes into mFuture; any Throwable, including an Error, is
                // stored in the future as its exception instead of propagating.
                try {
                    val result =
                        worker.doWork()
                    worker.mFuture
                        .set(result)
                } catch (tr: Throwable) {
                    worker.mFuture
                        .setException(tr)
                }
            }
            20 -> {
                val transition = target as BackgroundTransition
                val owner = transition.owner
                val backgroundedAtMillis = transition.timestampMillis
                (owner.value as SessionTracker).checkOnWorkerThread()
                val log = ((owner.value as SessionTracker).service as MeasurementService).log
                MeasurementService.verifyInitialized(log)
                log.debugLog.log("Application going to the background")
                val prefs = ((owner.value as SessionTracker).service as MeasurementService).prefs
                MeasurementService.verifyStore(prefs)
                // The background state is recorded both in stored prefs and on the tracker.
                prefs.inBackground.set(true)
                val tracker = owner.value as SessionTracker
                tracker.checkOnWorkerThread()
                tracker.isInBackground = true
                // When engagement is not disabled, the pending timeout is cancelled and engagement
                // is recorded with the transition's elapsed time.
                if (!((owner.value as SessionTracker).service as MeasurementService).config.isEngagementDisabled()) {
                    val engagementTracker = (owner.value as SessionTracker).engagementTracker
                    val elapsedMillis = transition.elapsedMillis
                    engagementTracker.timeoutTask.cancel()
                    (owner.value as SessionTracker).engagementTracker.recordEngagement(false, false, elapsedMillis)
                }
                zzqo.zzc()
                // When the flag is enabled only a verbose log of the timestamp is written;
                // otherwise an "_ab" event with origin "auto" is logged at that timestamp.
                if (((owner.value as SessionTracker).service as MeasurementService).config
                        .isEnabled(null, MeasurementFlags.backgroundTimestampLogging)
                ) {
                    val verboseSource = ((owner.value as SessionTracker).service as MeasurementService).log
                    MeasurementService.verifyInitialized(verboseSource)
                    verboseSource.verboseLog.logValue(backgroundedAtMillis, "Application backgrounded at: timestamp_millis")
                } else {
                    val eventLogger = ((owner.value as SessionTracker).service as MeasurementService).eventLogger
                    MeasurementService.verifyComponent(eventLogger)
                    eventLogger.logEvent("auto", "_ab", Bundle(), backgroundedAtMillis)
                }
            }
            21 -> {
                val settleTracker = target as SettleStateTracker
                // The posted flag is cleared first, so a new settling runnable can be posted from
                // here on.
                settleTracker.isSettlingRunnablePosted = false
                val dragHelper = (settleTracker.behavior as BottomSheetBehavior<*>).viewDragHelper
                // When the drag helper is still settling, settling continues toward targetState;
                // otherwise the state is set to targetState only if it currently equals 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTracker.continueSettlingToState(settleTracker.targetState)
                } else {
                    val behavior = settleTracker.behavior as BottomSheetBehavior<*>
                    if (behavior.state == 2) {
                        behavior.setStateInternal(settleTracker.targetState)
                    }
                }
            }
            22 -> {
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            23 -> {
                (target as CrashlyticsBackgroundWorker).isExecutorThread.set(true)
            }
            24 -> {
                val syncer = target as TimeSyncer
                syncer.prepareSync()
                // Hosts are tried in order until one response is accepted, after which the loop
                // breaks.
                for (host in syncer.ntpHosts) {
                    val lastSyncTime = syncer.lastSyncTime
                    val syncState = syncer.state
                    var synced = false
                    // getAndSet marks SYNCING; if a sync was already SYNCING, this host is skipped
                    // without a request and the next one is tried.
                    if (syncState.getAndSet(SyncState.SYNCING) != SyncState.SYNCING) {
                        val clock = syncer.deviceClock
                        val startMs = clock.getElapsedTimeMs()
                        try {
                            val response = syncer.ntpClient.requestTime(host, syncer.requestTimeoutMs)
                            // The response's current time is its elapsed clock minus the elapsed
                            // time at response plus the device timestamp and offset; for example
                            // 5000 - 4000 + (-2000 + 0) = -1000 is negative and is rejected.
                            if (response.deviceClock.getElapsedTimeMs() - response.deviceElapsedTimestampMs +
                                (response.deviceCurrentTimestampMs + response.offsetMs) < 0L
                            ) {
                                throw NTPSyncException(
                                    "Invalid time " + (response.deviceClock.getElapsedTimeMs() -
                                        response.deviceElapsedTimestampMs +
                                        (response.deviceCurrentTimestampMs + response.offsetMs)) +
                                        " received from " + host
                                )
                            }
                            // Latency is measured on the device clock from before the request; a
                            // start of 1000 and a response at 1700 give 700 ms, which fails a 500
                            // ms limit.
                            val latencyMs = clock.getElapsedTimeMs() - startMs
                            val maxLatencyMs = syncer.maxResponseTimeMs
                            if (latencyMs > maxLatencyMs) {
                                throw NTPSyncException(
                                    "Ignoring response from " + host +
                                        " because the network latency (" + latencyMs +
                                        " ms) is longer than the required value (" + maxLatencyMs + " ms"
                                )
                            }
                            // Only a response that passes both checks is cached and ends the loop.
                            syncer.responseCache.update(response)
                            synced = true
                        } catch (e: Throwable) {
                            // A failed host is skipped and the next one is tried.
                        } finally {
                            // The state goes back to IDLE and lastSyncTime is updated after every
                            // attempt, whether it succeeded or failed.
                            syncState.set(SyncState.IDLE)
                            lastSyncTime.set(clock.getElapsedTimeMs())
                        }
                    }
                    if (synced) {
                        break
                    }
                }
            }
            25 -> {
                val fragment = target as OtaFragment
                // The reconnect is requested before navigating to the connect scanner screen.
                fragment.connectScannerViewModel.retryConnect()
                NavigationHelper.findNavController(fragment)
                    .navigate(ActionDirections(R.id.action_otaFragment_to_connectScannerMainFragment))
            }
            26 -> {
                (target as EventForwarder).delegate.dispatch()
            }
            27 -> {
                (target as CancellableTask).job.cancel()
            }
            else -> {
                (target as StreamObserver).subscription.dispose()
            }
        }
    }
}
