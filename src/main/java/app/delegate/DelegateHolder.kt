/*
 * Wraps one untyped delegate object and implements many unrelated callback interfaces, each of
 * which casts delegate to the one type it expects and then forwards to it or acts on it. The
 * constructor that was used decides what delegate holds, so only the callbacks that match that
 * type can run; any other callback fails its cast with ClassCastException. The camera config
 * queries skip delegate and read the shared static config returned by r(). Results and flushes are
 * also passed to DiagnosticsRegistry.resultCallback.
 */
package app.delegate

import access.ViewCommand
import analytics.AnalyticsClient
import analytics.AnalyticsCore
import analytics.EventListener
import analytics.EventLogger
import analytics.LogChannel
import analytics.LogEmitter
import analytics.ServiceHolder
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.p_2
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.d_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.u0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import app.dispatch.CaptureSession
import app.dispatch.MultiCallback
import app.dispatch.StoppableTask
import app.util.Utils
import capture.CaptureFactory
import helpers.FlowHelpers
import app.checks.StateChecks
import com.google.android.gms.internal.measurement.zzr
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import concurrent.FutureCallback
import concurrent.ListFuture
import connection.ConnectionResult
import device.DeviceQuirk
import device.DeviceQuirks
import diagnostics.DiagnosticsRegistry
import extract.ValueExtractor
import future.FutureCompleter
import future.FutureResolver
import install.ResultCallback
import log.Logger
import menu.MenuCallback
import menu.MenuItemImpl
import menu.MenuPresenter
import menu.SubMenuImpl
import objects.ObjectUtils
import pager.PagerAccessibility
import style.StyleEntry
import textview.TextViewHelper
import viewcompat.ClipContentApi31
import viewcompat.ClipContentBase
import viewcompat.CompatImpl30
import viewcompat.CompatImplBase
import viewcompat.InsetsListener
import viewcompat.ViewAccess
import viewcompat.ViewFlags
import viewcompat.WindowInsetsWrapper
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min

class DelegateHolder : MenuPresenter, MenuCallback, p_2, FutureCallback, o_2, FutureResolver, ValueExtractor,
    ResultCallback, ViewCommand, com.google.android.gms.common.internal.c_2, zzr, EventListener,
    EventLogger, InsetsListener {

    /**
     * Set once by a constructor and read through casts in every callback; it stays null after the
     * SwipeDismissBehavior constructor.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Checks each item with Utils.requireNullObject and then stores a null for it, so delegate
     * becomes a mutable list of nulls that is as long as items.
     */
    constructor(items: List<*>) {
        this.delegate = ArrayList<Any?>()
        for (item in items) {
            Utils.requireNullObject(item)
            (this.delegate as MutableList<Any?>).add(null)
        }
    }

    /**
     * Stores the group's ViewGroupOverlay rather than the group itself.
     */
    constructor(root: ViewGroup) {
        delegate = root.overlay
    }

    constructor(workDatabase: WorkDatabase) {
        delegate = workDatabase
    }

    /**
     * The null check runs first, so a null textView fails here rather than later inside
     * TextViewHelper.
     */
    constructor(textView: TextView) {
        FlowHelpers.checkNotNull(textView, "textView cannot be null")
        delegate = TextViewHelper(textView)
    }

    /**
     * Chooses the clip-content implementation by SDK level: 31 and above get ClipContentApi31, and
     * anything lower gets ClipContentBase.
     */
    constructor(clip: ClipData, flags: Int) {
        delegate = if (Build.VERSION.SDK_INT >= 31) {
            ClipContentApi31(clip, flags)
        } else {
            ClipContentBase(clip, flags)
        }
    }

    /**
     * Devices on SDK 30 or higher get CompatImpl30, and older ones get CompatImplBase.
     */
    constructor() {
        delegate = if (Build.VERSION.SDK_INT >= 30) {
            CompatImpl30()
        } else {
            CompatImplBase()
        }
    }

    /**
     * Only configures the behavior and leaves delegate null. Both distances pass through clamp, so
     * they stay within 0..1 (0.1 and 0.6 are unchanged).
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        behavior.alphaStartSwipeDistance = clamp(0.1f)
        behavior.alphaEndSwipeDistance = clamp(0.6f)
        behavior.swipeDirection = 0
    }

    /**
     * Type 8 stores s0_2.b(), which wrapWithCallback relies on, and type 9 wraps a fresh Any in
     * d_2. Every other value looks up DeviceQuirk in DeviceQuirks.
     */
    constructor(type: Int) {
        this.delegate = when (type) {
            8 -> {
                s0_2.b()
            }
            9 -> {
                d_2(Any())
            }
            else -> DeviceQuirks.get(DeviceQuirk::class.java)
        }
    }

    override fun onMenuSubmenuChanged(menu: MenuItemImpl): Boolean {
        val presenter = delegate as ActionMenuPresenter
        // Returning false for presenter.mMenu itself keeps a change to the root menu from being
        // passed on to presenter.mCallback.
        if (menu === presenter.mMenu) return false

        val subMenu = menu as SubMenuImpl
        checkNotNull(subMenu.parentMenu)

        // A null presenter callback counts as not handled and gives false.
        return presenter.mCallback?.onMenuSubmenuChanged(menu) ?: false
    }

    override fun flush() {
        DiagnosticsRegistry.resultCallback.flush()
    }

    /**
     * Requires delegate to be an s0_2, so this works only on holders built with type 8.
     */
    fun newCaptureFactory(): CaptureFactory {
        return CaptureFactory(
            u0_2.a(delegate as s0_2),
            11
        )
    }

    fun collectItems(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val iterator = (delegate as List<*>).iterator()
        if (iterator.hasNext()) {
            Utils.requireNullObject(iterator.next())
            throw NullPointerException()
        }
        return list
    }

    /**
     * Reports the code to diagnostics before it reaches the ProfileInstallReceiver held in
     * delegate.
     */
    override fun onResultCode(responseCode: Int, appResult: Any?) {
        DiagnosticsRegistry.resultCallback.onResultCode(responseCode, appResult)
        (delegate as ProfileInstallReceiver).setResultCode(responseCode)
    }

    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsWrapper?): WindowInsetsWrapper? {
        val appBarLayout = delegate as AppBarLayout
        val viewRegistry = ViewAccess.viewRegistry

        // Insets are kept only when the app bar fits system windows; otherwise null is recorded as
        // the last insets.
        val lifted = if (ViewFlags.fitsSystemWindows(appBarLayout)) insets else null
        // Layout is requested only when the recorded insets actually change, which avoids a
        // relayout on every dispatch with equal insets.
        if (!ObjectUtils.equal(appBarLayout.lastInsets, lifted)) {
            appBarLayout.lastInsets = lifted
            // Drawing is enabled only when statusBarForeground is set and there is a positive top inset.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }

        // Returns the incoming insets unchanged, so nothing is consumed for sibling or child
        // views.
        return insets
    }

    /**
     * This and the other config queries (N, g, O, k, w, z) read the static config from r(), not
     * delegate, so every holder returns the same answers.
     */
    override fun G(id: c_2): Set<*> {
        val config = r() as u0_2
        return config.G(id)
    }

    override fun K(callback: MultiCallback) {
        u0_2.c.K(callback)
    }

    override fun N(captureKey: c_2): b0_2 {
        val config = r() as u0_2
        return config.N(captureKey)
    }

    override fun b(result: ConnectionResult) {
        (delegate as com.google.android.gms.common.api.internal.q_2).b(result)
    }

    override fun logRaw(
        message: String,
        level: Int,
        e: Throwable?,
        data: ByteArray?,
        kv: MutableMap<String?, Any?>?
    ) {
        (delegate as LogEmitter).handleResult(message, level, e, data, kv)
    }

    override fun g(id: c_2): Boolean {
        val config = r() as u0_2
        return config.g(id)
    }

    override fun O(id: c_2, valueFallback: Any?): Any? {
        val config = r() as u0_2
        return config.O(id, valueFallback)
    }

    override fun onPreviousPageClicked(v: View?): Boolean {
        val pager = v as ViewPager2
        val accessibility = delegate as PagerAccessibility
        // When the pager shows item 3, previousItem is 2. Nothing stops it from reaching -1 when
        // the pager is on item 0.
        val previousItem = pager.currentItem - 1
        val viewPager = accessibility.viewPager
        // Switches page only while user input is enabled, but still returns true, so the click
        // counts as handled either way.
        if (viewPager.mUserInputEnabled) {
            viewPager.setCurrentItemInternal(previousItem)
        }
        return true
    }

    override fun onMenuOpen(menu: MenuItemImpl) {
        val host = delegate as ToolbarMenuHost
        val menuView: ActionMenuView? = host.decorToolbar.toolbar.menuView

        // A missing menu view or presenter counts as the overflow not showing.
        val overflowShowing = if (menuView != null) {
            val presenter = menuView.mPresenter
            presenter != null && presenter.isOverflowMenuShowing
        } else {
            false
        }
        val window = host.windowCallback

        // An open overflow is closed through the window callback. Otherwise the menu is opened
        // only if onPreparePanel agrees to it.
        if (overflowShowing) {
            window.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        } else {
            if (window.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                window.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            }
        }
    }

    override fun setFuture(completer: FutureCompleter): String? {
        val future = delegate as ListFuture

        // The completer can be stored only once, and a second call fails the state check.
        StateChecks.checkState(future.completer == null, "The result can only set once!")
        future.completer = completer
        val futureToString = "ListFuture[" + this + "]"
        return futureToString
    }

    override fun onSessionFailed(error: Throwable) {
        val session = delegate as CaptureSession

        // The whole reaction runs under the session lock so that the state read below cannot
        // change in the middle of it.
        synchronized(session.lock) {
            (session.stateTracker.task as StoppableTask).stop()
            when (session.state) {
                CaptureSession.State.OPENING,
                CaptureSession.State.CLOSED,
                CaptureSession.State.RELEASING -> {
                    // A cancellation is handled silently. Any other error in these three states is
                    // logged and then closes the session.
                    if (error !is CancellationException) {
                        Logger.warn(
                            "CaptureSession",
                            "Opening session with fail " + session.state,
                            error
                        )
                        session.closeSession()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuItemImpl, item: MenuItem): Boolean {
        return false
    }

    /**
     * Only casts the status to Void; a success needs no further action.
     */
    override fun onSuccess(status: Any?) {
        status as Void?
    }

    override fun k(captureKey: c_2, optionsFallback: b0_2?): Any? {
        val config = r() as u0_2
        return config.k(captureKey, optionsFallback)
    }

    override fun zza(
        eventCode: Int,
        eventName: String?,
        values: MutableList<Any?>,
        isForward: Boolean,
        isReturn: Boolean
    ) {
        val client = delegate as AnalyticsClient
        val logger = (client.core as AnalyticsCore).logger
        AnalyticsCore.ensureInitialized(logger)

        // Maps eventCode onto log channels: 1 is verbose, 2 is the error family, 4 is info and 5
        // is the warn family. Any other code, including 3, goes to debug. For example, code 5 with
        // isForward false and isReturn true gives returnWarnLog.
        val channel: LogChannel = when (eventCode - 1) {
            0 -> logger.verboseLog
            1 -> {
                when {
                    isForward -> logger.forwardErrorLog
                    !isReturn -> logger.errorLog
                    else -> logger.returnErrorLog
                }
            }
            3 -> logger.infoLog
            4 -> {
                when {
                    isForward -> logger.forwardWarnLog
                    !isReturn -> logger.warnLog
                    else -> logger.returnWarnLog
                }
            }
            else -> logger.debugLog
        }

        // Passes up to three values in their own slots. An empty list, or one with more than three
        // values, logs only eventName and drops the values.
        when (values.size) {
            1 -> channel.logOne(values[0], eventName)
            2 -> channel.logTwo(eventName, values[0], values[1])
            3 -> channel.logThree(eventName, values[0], values[1], values[2])
            else -> channel.log(eventName)
        }
    }

    override fun onMenuClosed(menu: MenuItemImpl, allMenusAreClosing: Boolean) {
        // Closing a submenu first closes its root menu, with false, before the presenter callback
        // is told.
        if (menu is SubMenuImpl) {
            menu.rootMenu().close(false)
        }

        val callback = (delegate as ActionMenuPresenter).mCallback
        callback?.onMenuClosed(menu, allMenusAreClosing)
    }

    override fun onEventLogged(eventName: String?, params: Bundle?) {
        // A non-empty event name is refused with IllegalStateException. Only a null or empty name
        // leads on to the error event logged below.
        if (!TextUtils.isEmpty(eventName)) {
            delegate as ServiceHolder
            throw IllegalStateException("Unexpected call on client side")
        }

        val holder = delegate as ServiceHolder

        checkNotNull((holder.core as AnalyticsCore).clock)
        // Logs under origin "auto" with the current wall-clock time, and passes the caller's
        // params unchanged.
        holder.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * This and isSelectedFlag accept only StyleEntry items and throw ClassCastException for
     * anything else.
     */
    override fun getExtent(item: Any?): Int {
        item as StyleEntry
        return item.extent
    }

    override fun isSelectedFlag(item: Any?): Boolean {
        item as StyleEntry
        return item.selected
    }

    override fun w(id: c_2): Any? {
        val config = r() as u0_2
        return config.w(id)
    }

    override fun z(): Set<*> {
        val config = r() as u0_2
        return config.z()
    }

    override fun r(): c0_2 {
        return u0_2.c
    }

    companion object {
        @JvmStatic
        fun wrapWithCallback(captureSession: c0_2): DelegateHolder {
            // Builds a type-8 holder and registers a MultiCallback with tag 1 on the session; the
            // callback carries the new holder and the session.
            return DelegateHolder(8).apply {
                captureSession.K(MultiCallback(1, this, captureSession))
            }
        }

        private fun clamp(value: Float): Float {
            // Limits value to the range 0..1; for example, 1.5 becomes 1 and -0.2 becomes 0.
            return min(max(0f, value), 1f)
        }
    }
}
