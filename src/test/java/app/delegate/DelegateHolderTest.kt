/*
 * Exercises DelegateHolder, an adapter built around one of many unrelated targets that forwards a
 * call to it. Each test wraps one target, drives a single entry point and checks the target's
 * visible effect. The tests share no state apart from the Robolectric application and, in the
 * profile test, the static DiagnosticsRegistry callback, which that test restores when it ends.
 */
package app.delegate

import analytics.AnalyticsClient
import analytics.AnalyticsCore
import analytics.AnalyticsLogger
import analytics.LogEmitter
import analytics.ServiceHolder
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.s0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.CaptureSession
import app.dispatch.StoppableTask
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import concurrent.ListFuture
import diagnostics.DiagnosticsRegistry
import future.FutureCompleter
import install.ResultCallback
import menu.MenuItemImpl
import menu.MenuPresenter
import menu.SubMenuImpl
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pager.PagerAccessibility
import viewcompat.ClipContentApi31
import viewcompat.ClipContentBase
import viewcompat.CompatImpl30
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import java.util.concurrent.FutureTask

@RunWith(RobolectricTestRunner::class)
class DelegateHolderTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Records each menu callback as a string, so the test can check which calls the holder
     * forwarded and in what order.
     */
    private class Presenter : MenuPresenter {
        val calls = ArrayList<String>()
        override fun onMenuSubmenuChanged(menu: MenuItemImpl): Boolean {
            calls.add("changed")
            return true
        }

        override fun onMenuClosed(menu: MenuItemImpl, allMenusAreClosing: Boolean) {
            calls.add("closed $allMenusAreClosing")
        }
    }

    @Test
    fun actionMenuPassesOnlySubmenusToTheCallback() {
        val root = MenuItemImpl(context)
        // The root is the presenter's own menu, so the holder treats it as the root and not as a
        // submenu.
        val presenter = ActionMenuPresenter().apply { mMenu = root; mCallback = Presenter() }
        val holder = DelegateHolder(presenter)
        // Passing the root returns false and records nothing. Only a submenu reaches the callback,
        // which answers true.
        assertFalse(holder.onMenuSubmenuChanged(root))
        val sub = SubMenuImpl(context, root)
        assertTrue(holder.onMenuSubmenuChanged(sub))
        holder.onMenuClosed(sub, true)
        assertEquals(listOf("changed", "closed true"), (presenter.mCallback as Presenter).calls)
    }

    /**
     * Builds a Window.Callback as a dynamic proxy that logs each method name with its first
     * argument. It answers true for any boolean method and null otherwise, so onPreparePanel
     * always reports the panel as prepared.
     */
    private fun windowCallback(calls: MutableList<String>): Window.Callback =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, method, args ->
            calls.add(method.name + " " + args?.firstOrNull())
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as Window.Callback

    @Test
    fun toolbarMenuOpensOnlyWhenPrepared() {
        val calls = ArrayList<String>()
        val menu = MenuItemImpl(context)
        val host = ToolbarMenuHost(ToolbarMenuHost.DecorToolbar(ToolbarMenuHost.Toolbar(null)), windowCallback(calls))
        DelegateHolder(host).onMenuOpen(menu)
        // When the toolbar has no menu view, the holder prepares panel 0 and then opens the menu
        // with the number 108.
        assertEquals(listOf("onPreparePanel 0", "onMenuOpened 108"), calls)

        calls.clear()
        val menuView = androidx.appcompat.widget.ActionMenuView(context).apply { mPresenter = ActionMenuPresenter().apply { showOverflowMenu() } }
        DelegateHolder(ToolbarMenuHost(ToolbarMenuHost.DecorToolbar(ToolbarMenuHost.Toolbar(menuView)), windowCallback(calls))).onMenuOpen(menu)
        // Once the menu view's presenter is showing its overflow menu, the holder reports only a
        // panel close. It neither prepares nor opens.
        assertEquals(listOf("onPanelClosed 108"), calls)
    }

    @Test
    fun rawLogReachesTheEmitterWithAllItsArguments() {
        val emitter = LogEmitter()
        val data = byteArrayOf(1)
        val kv = mutableMapOf<String?, Any?>("k" to 1)
        DelegateHolder(emitter).logRaw("msg", 4, null, data, kv)
        // The emitter must receive the arguments unchanged, including the null. List equality
        // compares the byte array by reference, so the holder must pass the same array instance.
        assertEquals(listOf("msg", 4, null, data, kv), emitter.results.single())
    }

    @Test
    fun swipeSetupClampsFractions() {
        val behavior = SwipeDismissBehavior<View>().apply { swipeDirection = 2 }
        // Building the holder is enough to configure the behavior. The alpha distances become 0.1
        // and 0.6, and the swipe direction goes from 2 to 0.
        DelegateHolder(behavior)
        assertEquals(0.1f, behavior.alphaStartSwipeDistance)
        assertEquals(0.6f, behavior.alphaEndSwipeDistance)
        assertEquals(0, behavior.swipeDirection)
    }

    @Test
    fun captureOptionsAreCopiedWithTheirPriority() {
        val option = c_2.a("X", Int::class.javaObjectType)
        // The option is stored with the value 5 at a stated priority. The factory's copied config
        // must return both the value and the priority.
        val config = s0_2.b().apply { h(option, b0_2.HIGH_PRIORITY_REQUIRED, 5) }
        val factory = DelegateHolder.wrapWithCallback(config).newCaptureFactory()
        assertEquals(5, factory.config.w(option))
        assertEquals(b0_2.HIGH_PRIORITY_REQUIRED, factory.config.N(option))
    }

    @Test
    fun contentBuilderFollowsTheSdk() {
        val clip = ClipData.newPlainText("l", "t")
        // At the runner's SDK level, the two-argument constructor picks the API 31 clip builder
        // and the no-argument constructor picks the API 30 implementation.
        assertTrue(DelegateHolder(clip, 2).delegate is ClipContentApi31)
        assertTrue(DelegateHolder().delegate is CompatImpl30)
        val sdk = Build.VERSION.SDK_INT
        try {
            // SDK_INT is a static field, so it is forced to 29 by reflection and put back in
            // finally to keep later tests on the real level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
            assertTrue(DelegateHolder(clip, 2).delegate is ClipContentBase)
            assertFalse(DelegateHolder().delegate is CompatImpl30)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun appBarLaysOutOnlyWhenInsetsChange() {
        var layouts = 0
        val bar = object : AppBarLayout(context) {
            override fun requestLayout() {
                layouts++
                super.requestLayout()
            }
        }
        bar.fitsSystemWindows = true
        // The counter is cleared after the flag is set, so only layouts caused by the inset
        // dispatches below are counted.
        layouts = 0
        val insets = WindowInsets.Builder().build()
        bar.dispatchApplyWindowInsets(insets)
        // Dispatching an equal copy causes no second layout, so the bar compares insets by value.
        bar.dispatchApplyWindowInsets(WindowInsets(insets))
        assertEquals(1, layouts)
        // The stored insets still hold the first instance, because the equal copy did not replace
        // it.
        assertSame(insets, bar.lastInsets.insets)
        bar.fitsSystemWindows = false
        // With fitsSystemWindows off, the stored insets become null, and that change causes the
        // second layout.
        bar.dispatchApplyWindowInsets(insets)
        assertNull(bar.lastInsets)
        assertEquals(2, layouts)
    }

    @Test
    fun pageBackMovesOnlyWithInputEnabled() {
        val pager = ViewPager2(context).apply { setCurrentItemInternal(3) }
        val holder = DelegateHolder(PagerAccessibility(pager))
        // From item 3, the previous-page action moves the pager to item 2 and reports the click as
        // handled.
        assertTrue(holder.onPreviousPageClicked(pager))
        assertEquals(2, pager.currentItem)
        pager.mUserInputEnabled = false
        // With user input disabled, the action still returns true but leaves the pager on item 2.
        assertTrue(holder.onPreviousPageClicked(pager))
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun listFutureCompleterIsSetOnce() {
        val future = ListFuture()
        val holder = DelegateHolder(future)
        // The first completer is accepted, and the returned label embeds the holder's own
        // toString. Any second completer throws.
        assertEquals("ListFuture[$holder]", holder.setFuture(FutureCompleter()))
        try {
            holder.setFuture(FutureCompleter())
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("The result can only set once!", e.message)
        }
    }

    @Test
    fun openingFailureClosesTheSessionUnlessCancelled() {
        val session = CaptureSession().apply { state = CaptureSession.State.OPENING }
        val task = FutureTask<Unit> {}
        session.stateTracker.task = StoppableTask(task)
        // A CancellationException cancels the tracked task but leaves the session in OPENING. The
        // plain RuntimeException below moves the session to RELEASED.
        DelegateHolder(session).onSessionFailed(CancellationException())
        assertEquals(CaptureSession.State.OPENING, session.state)
        assertTrue(task.isCancelled)
        DelegateHolder(session).onSessionFailed(RuntimeException("x"))
        assertEquals(CaptureSession.State.RELEASED, session.state)
    }

    @Test
    fun profileInstallResultGoesToRegistryThenReceiver() {
        val reported = ArrayList<Int>()
        val previous = DiagnosticsRegistry.resultCallback
        // The registry callback is static shared state, so it is swapped for a recorder here and
        // put back in finally.
        DiagnosticsRegistry.resultCallback = object : ResultCallback {
            override fun onResultCode(responseCode: Int, appResult: Any?) {
                reported.add(responseCode)
            }

            override fun flush() {}
        }
        try {
            try {
                // Outside a broadcast, the result is first reported to the registry. Setting the
                // receiver's result then throws, because no ordered broadcast is pending.
                DelegateHolder(ProfileInstallReceiver()).onResultCode(1, null)
                fail()
            } catch (e: IllegalStateException) {
                assertEquals("Call while result is not pending", e.message)
            }
            assertEquals(listOf(1), reported)

            context.registerReceiver(ProfileInstallReceiver(), IntentFilter(ProfileInstallReceiver.ACTION_INSTALL_PROFILE), Context.RECEIVER_EXPORTED)
            var result = -1
            val last = object : BroadcastReceiver() {
                override fun onReceive(c: Context?, intent: Intent?) {
                    result = resultCode
                }
            }
            // In the ordered broadcast the install receiver runs before the final receiver, which
            // reads the result code left by the install receiver.
            context.sendOrderedBroadcast(Intent(ProfileInstallReceiver.ACTION_INSTALL_PROFILE), null, last, null, 0, null, null)
            // Idling the main looper delivers the queued ordered broadcast before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(6, result)
        } finally {
            DiagnosticsRegistry.resultCallback = previous
        }
    }

    @Test
    fun measurementLogPicksChannelByCodeAndFlags() {
        val logger = AnalyticsLogger()
        val holder = DelegateHolder(AnalyticsClient(AnalyticsCore(logger, null)))
        // Arguments are a code, a message, an argument list and two flags. Code 5 with the first
        // flag goes to the forwarded warn log, code 2 goes to the error log unless the second flag
        // picks the return-error log, and code 3 goes to the debug log. List items are appended
        // after a colon, separated by commas.
        holder.zza(5, "m", mutableListOf(), true, false)
        holder.zza(2, "e", mutableListOf(1), false, false)
        holder.zza(2, "r", mutableListOf(1, 2, 3), false, true)
        holder.zza(3, "d", mutableListOf(1, 2), false, false)
        assertEquals(
            listOf(logger.forwardWarnLog to "m", logger.errorLog to "e: 1", logger.returnErrorLog to "r: 1, 2, 3", logger.debugLog to "d: 1, 2"),
            logger.lines
        )
    }

    @Test
    fun namedEventsAreRejectedOnTheClient() {
        val service = ServiceHolder(AnalyticsCore(AnalyticsLogger()) { 5L })
        try {
            // A non-empty event name throws and records nothing. An empty name is recorded as an
            // _err event with origin auto.
            DelegateHolder(service).onEventLogged("x", Bundle())
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Unexpected call on client side", e.message)
        }
        assertTrue(service.events.isEmpty())
        DelegateHolder(service).onEventLogged("", Bundle())
        assertEquals("_err", service.events.single().getString("name"))
        assertEquals("auto", service.events.single().getString("origin"))
    }
}
