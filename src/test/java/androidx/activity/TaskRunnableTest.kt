/*
 * Robolectric tests that hand TaskRunnable a framework or library object with an integer kind, run
 * it once, and check what that object did. The objects cover menus, drawables, serial executors,
 * list auto-scrolling, LiveData, the keyboard, fragments, transactions, Room's invalidation
 * tracker, background measurement and bottom sheets. Some tests call a component directly instead:
 * back handling, a handler future, postponed transitions, worker failure and OTA retry navigation.
 * Timed behaviour is driven by advancing the main looper's clock by hand. Recording subclasses, a
 * proxy and a shadow capture what the code under test does.
 */
package androidx.activity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import androidx.work.Worker
import appbar.ToolbarMenuHost
import autoscroll.ListAutoScroller
import com.google.android.gms.common.api.internal.SettleStateTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragment
import com.renrania.id.R
import drawables.AnimatedContainerDrawable
import fragments.BaseFragment
import fragments.ListHostFragment
import fragments.TransactionManager
import measurement.BackgroundTransition
import measurement.MeasurementService
import measurement.SessionTracker
import menus.DispatchingMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLog
import support.ScheduledHandlerFuture
import support.SerialExecutor
import support.WorkerState
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    /**
     * The Robolectric application context.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the main looper. The tests advance its clock with idleFor and read
     * nextScheduledTaskTime, which is Duration.ZERO when nothing is queued.
     */
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /** The activity's own back handling, failing with [failure] when one is set. */
    @Implements(android.app.Activity::class)
    class FailingBackShadow : ShadowActivity() {
        @Implementation
        override fun onBackPressed() {
            // A set failure is thrown before the real back handling, so that handling is skipped
            // for that call.
            failure?.let { throw it }
            super.onBackPressed()
        }

        companion object {
            /**
             * This is static, so it outlives a single test unless cleared;
             * backPressSwallowsOnlyTheAfterSaveStateFailure sets it back to null before it ends.
             */
            var failure: RuntimeException? = null
        }
    }

    /**
     * A dynamic proxy stands in for the window callback: panel-menu creation goes to onCreate with
     * the menu argument, and each prepared menu is recorded and accepted. Every other method
     * answers false when it returns a primitive boolean, because a null there would fail on
     * unboxing, and null otherwise.
     */
    private fun windowCallback(onCreate: (Menu) -> Boolean, prepared: MutableList<Menu>): Window.Callback =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, method, args ->
            when (method.name) {
                "onCreatePanelMenu" -> onCreate(args[1] as Menu)
                "onPreparePanel" -> { prepared += args[2] as Menu; true }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as Window.Callback

    /**
     * Counts pauses and resumes of item-change dispatch while keeping the base behaviour.
     */
    private class CountingMenu(context: Context) : DispatchingMenu(context) {
        var stops = 0
        var starts = 0
        override fun stopDispatchingItemsChanged() { stops++; super.stopDispatchingItemsChanged() }
        override fun startDispatchingItemsChanged() { starts++; super.startDispatchingItemsChanged() }
    }

    @Test
    @Config(shadows = [FailingBackShadow::class])
    fun backPressSwallowsOnlyTheAfterSaveStateFailure() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        FailingBackShadow.failure = IllegalStateException("Can not perform this action after onSaveInstanceState")
        // With the after-save-state message, the failure is swallowed and the call returns
        // normally.
        activity.onBackPressed()
        FailingBackShadow.failure = IllegalStateException("x")
        // An IllegalStateException with any other message reaches the caller.
        assertThrows(IllegalStateException::class.java) { activity.onBackPressed() }
        FailingBackShadow.failure = null
        // With no failure set, the real back handling runs and finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declinedPanelLeavesTheMenuEmpty() {
        val menu = CountingMenu(context)
        val prepared = mutableListOf<Menu>()
        // The create callback adds an item and then declines the panel by returning false.
        val callback = windowCallback({ it.add("item"); false }, prepared)
        TaskRunnable(ToolbarMenuHost(callback, menu), 1).run()
        // The declined panel's item is gone, no preparation happened, and dispatch was paused and
        // resumed exactly once.
        assertEquals(0, menu.size())
        assertTrue(prepared.isEmpty())
        assertEquals(1, menu.stops)
        assertEquals(1, menu.starts)
    }

    @Test
    fun containerFadeStepsBeforeInvalidating() {
        val container = AnimatedContainerDrawable(100L)
        val alphasAtInvalidate = mutableListOf<Int>()
        container.callback = object : Drawable.Callback {
            // The alpha is recorded at the moment of invalidation, so the single 127 shows that
            // the fade step was applied before invalidation was requested, and that invalidation
            // happened only once.
            override fun invalidateDrawable(who: Drawable) { alphasAtInvalidate += container.currentAlpha }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        container.select(object : Drawable() {
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: ColorFilter?) {}
            @Deprecated("Deprecated in Java")
            override fun getOpacity() = PixelFormat.OPAQUE
        })
        // The run happens 50 ms after select on the looper clock.
        mainLooper.idleFor(Duration.ofMillis(50))
        TaskRunnable(container, 2).run()
        assertEquals(listOf(127), alphasAtInvalidate)
    }

    @Test
    fun onlyTheFirstCancelRemovesTheScheduledCallback() {
        var calls = 0
        val handler = Handler(Looper.getMainLooper())
        val future = ScheduledHandlerFuture(handler) { calls++ }.schedule(1_000L)
        future.cancel()
        assertNull(future.completerRef.get())
        // The first cancel drops the completer and removes the posted callback, leaving nothing on
        // the looper queue.
        assertEquals(Duration.ZERO, mainLooper.nextScheduledTaskTime)
        // The future is reposted by hand. The second cancel must leave it on the queue, yet when
        // it runs two seconds later the block is still not called.
        handler.postDelayed(future, 1_000L)
        future.cancel()
        assertTrue(mainLooper.nextScheduledTaskTime > Duration.ZERO)
        mainLooper.idleFor(Duration.ofSeconds(2))
        assertEquals(0, calls)
    }

    @Test
    fun serialWorkerLogsAFailingTaskAndRunsTheNext() {
        val executor = SerialExecutor { it.run() }
        var ran = false
        // The first task throws an exception; the worker logs it under "SequentialExecutor" and
        // goes on to the second task within the same run.
        executor.queue.add(Runnable { throw IllegalArgumentException("bad task") })
        executor.queue.add(Runnable { ran = true })
        TaskRunnable(executor, 6).run()
        assertTrue(ran)
        assertEquals(1, ShadowLog.getLogsForTag("SequentialExecutor").size)
        assertEquals(WorkerState.IDLE, executor.workerState)
        // One worker run drained both tasks and left the worker IDLE.
        assertEquals(1L, executor.workerRunCount)
    }

    @Test
    fun serialWorkerGoesIdleAndRethrowsAnError() {
        val executor = SerialExecutor { it.run() }
        // An Error, unlike an exception, is rethrown to the caller, but the worker is still left
        // IDLE.
        executor.queue.add(Runnable { throw OutOfMemoryError("full") })
        assertThrows(OutOfMemoryError::class.java) { TaskRunnable(executor, 6).run() }
        assertEquals(WorkerState.IDLE, executor.workerState)
    }

    private class RecordingList(context: Context) : ListView(context) {
        val scrolls = mutableListOf<Int>()
        val offered = mutableListOf<View>()
        /**
         * Scrolling is always possible and is recorded rather than performed, so the frame's
         * scroll amount can be read back; focus offers are recorded too.
         */
        override fun canScrollList(direction: Int) = true
        override fun scrollListBy(y: Int) { scrolls += y }
        override fun focusableViewAvailable(v: View) { offered += v }
    }

    private class RecordingView(context: Context) : View(context) {
        val actions = mutableListOf<Int>()
        /**
         * Records each touch action it receives and consumes the event.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean { actions += event.action; return true }
    }

    private fun scroller(list: ListView, target: View): ListAutoScroller {
        val autoScroller = ListAutoScroller(target, list)
        val now = SystemClock.uptimeMillis()
        autoScroller.isAnimating = true
        autoScroller.needsCancel = true
        // The ramp started a second ago and the last delta was taken 16 ms ago, with a target
        // velocity of 2.
        autoScroller.scroller.apply { startTime = now - 1_000L; deltaTime = now - 16L; targetVelocityY = 2f }
        return autoScroller
    }

    @Test
    fun autoScrollFrameScrollsByTheRampedVelocity() {
        val list = RecordingList(context)
        val target = RecordingView(context)
        TaskRunnable(scroller(list, target), 9).run()
        // The expected 32 equals the velocity 2 times the 16 ms since deltaTime; because
        // needsCancel is set, the target also receives exactly one ACTION_CANCEL.
        assertEquals(listOf(32), list.scrolls)
        assertEquals(listOf(MotionEvent.ACTION_CANCEL), target.actions)
    }

    @Test
    fun autoScrollBeforeStartIsAnError() {
        val autoScroller = scroller(RecordingList(context), RecordingView(context))
        // A zero deltaTime makes the frame fail with the not-started error.
        autoScroller.scroller.deltaTime = 0L
        val error = assertThrows(RuntimeException::class.java) { TaskRunnable(autoScroller, 9).run() }
        assertEquals("Cannot compute scroll delta before calling start()", error.message)
    }

    @Test
    fun postedValueReachesObserversOnce() {
        val liveData = MutableLiveData<String>()
        val seen = mutableListOf<String?>()
        liveData.observeForever { seen += it }
        // Writing the pending slot directly stands in for a postValue whose runnable has not run
        // yet.
        liveData.mPendingData = "x"
        TaskRunnable(liveData, 12).run()
        assertEquals("x", liveData.value)
        assertSame(LiveData.NOT_SET, liveData.mPendingData)
        // The observer sees the value exactly once, and the pending slot is back to NOT_SET.
        assertEquals(listOf<String?>("x"), seen)
    }

    @Test
    fun keyboardIsShownForTheView() {
        val view = View(context)
        // With the view as the target, the shadow input method manager then reports the soft
        // keyboard as shown.
        TaskRunnable(view, 22).run()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        assertTrue(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun postponedTransitionResumesAtTheTimeout() {
        val fragment = BaseFragment()
        fragment.postponeEnterTransition(500L)
        // Advancing by exactly the 500 ms timeout is enough to end the postponement, with nothing
        // else starting the transition.
        mainLooper.idleFor(Duration.ofMillis(500))
        assertFalse(fragment.isTransitionPostponed)
    }

    @Test
    fun attachedListIsOfferedFocusOnce() {
        val list = RecordingList(context)
        // The fragment's list is offered focus once, with itself as the view.
        TaskRunnable(ListHostFragment().apply { listView = list }, 14).run()
        assertEquals(listOf<View>(list), list.offered)
    }

    @Test
    fun pendingTransactionsRunTogetherInOrder() {
        val manager = TransactionManager()
        val ran = mutableListOf<String>()
        // Both transactions run in one TaskRunnable call, in the order they were queued.
        manager.pending += listOf(Runnable { ran += "a" }, Runnable { ran += "b" })
        TaskRunnable(manager, 16).run()
        assertEquals(listOf("a", "b"), ran)
    }

    private fun room(): Pair<SQLiteDatabase, InvalidationTracker> {
        // An in-memory database with three tables; the tracker watches all of them through an
        // anonymous RoomDatabase over the same connection.
        val db = SQLiteDatabase.create(null)
        listOf("a", "b", "c").forEach { db.execSQL("CREATE TABLE $it (id INTEGER)") }
        return db to InvalidationTracker(object : RoomDatabase(SupportSQLiteOpenHelper(SupportSQLiteDatabase(db))) {}, "a", "b", "c")
    }

    private fun observe(tracker: InvalidationTracker): MutableList<Set<String>> {
        // Collects each set of invalidated table names the observer is told of.
        val seen = mutableListOf<Set<String>>()
        tracker.addObserver(object : InvalidationTracker.Observer("a", "b", "c") {
            override fun onInvalidated(tables: Set<String>) { seen += tables }
        })
        return seen
    }

    @Test
    fun refreshTellsObserversTheInvalidatedTablesOnce() {
        val (db, tracker) = room()
        val seen = observe(tracker)
        tracker.ensureInitialization()
        db.execSQL("INSERT INTO a VALUES (1)")
        db.execSQL("INSERT INTO c VALUES (1)")
        // pendingRefresh is set by hand so that the run checks for changes.
        tracker.pendingRefresh.set(true)
        TaskRunnable(tracker, 17).run()
        TaskRunnable(tracker, 17).run()
        // Two runs give one notification, naming the written tables a and c and leaving out b.
        assertEquals(listOf(setOf("a", "c")), seen)
    }

    @Test
    fun failingWorkFailsTheWorkerFuture() {
        val failure = IllegalStateException("no network")
        val worker = object : Worker(java.util.concurrent.Executor { it.run() }) {
            // doWork throws, and the test expects startWork's future to fail with that same
            // exception as its cause.
            override fun doWork(): Any = throw failure
        }
        val error = assertThrows(ExecutionException::class.java) { worker.startWork().get() }
        assertSame(failure, error.cause)
    }

    private fun goToBackground(flags: Set<String>): MeasurementService {
        val service = MeasurementService(MeasurementService.Config(false, flags), MeasurementService.EventLogger(), Looper.getMainLooper())
        val tracker = SessionTracker(service)
        // The transition carries a lazily provided tracker and the timestamp 1,234 that the
        // background event is expected to carry.
        TaskRunnable(BackgroundTransition(lazyOf(tracker), 1_234L, 5_000L), 20).run()
        assertTrue(tracker.isInBackground)
        assertTrue(service.prefs.inBackground.get())
        return service
    }

    @Test
    fun backgroundTransitionLogsTheBackgroundEvent() {
        // With no flags set, exactly one "_ab" event is logged, at 1,234 ms, along with exactly
        // one "_e" event.
        val events = goToBackground(emptySet()).eventLogger.events
        val background = events.filter { it.name == "_ab" }
        assertEquals(1, background.size)
        assertEquals(1_234L, background[0].timestampMillis)
        assertEquals(1, events.count { it.name == "_e" })
    }

    private fun settling(state: Int): SettleStateTracker {
        val behavior = BottomSheetBehavior<View>()
        behavior.viewDragHelper = ViewDragHelper(View(context))
        behavior.state = state
        // The tracker is set up as if a settle toward state 4 had already been posted.
        return SettleStateTracker(behavior).apply { targetState = 4; isSettlingRunnablePosted = true }
    }

    @Test
    fun finishedSettlingMovesTheSheetToItsTarget() {
        val tracker = settling(2)
        TaskRunnable(tracker, 21).run()
        // Running it moves the sheet from state 2 to the target 4 and clears the posted flag.
        assertEquals(4, (tracker.behavior as BottomSheetBehavior<*>).state)
        assertFalse(tracker.isSettlingRunnablePosted)
    }

    @Test
    fun otaRetryGoesToTheConnectScreen() {
        val fragment = OtaFragment()
        // The view model is given all-null arguments.
        fragment.connectScannerViewModel = ConnectScannerViewModel(null, null, null, null, null, null, null)
        fragment.performCreateView(View(context))
        val nav = navigation.NavController(context).apply { setGraph(R.xml.connect_scanner_graph, null); l(R.id.otaFragment, null) }
        // The controller is attached as the view's navigation tag, so the fragment's navigation
        // lookup finds this one.
        fragment.requireView().setTag(R.id.nav_controller_view_tag, nav)
        fragment.onRetryClicked()
        // Retry must leave the controller at connectScannerMainFragment.
        assertEquals(R.id.connectScannerMainFragment, nav.currentDestination!!.id)
    }
}
