/*
 * Checks UiActionRunnable, which picks the UI action to run from the numeric case passed with its
 * target. Each test builds only the views, view models and nav controllers that case touches, runs
 * it and checks the resulting state: side-sheet settling, dropdown icon, scroll position,
 * finishing activities, live-feedback setup, the password-gated logout and navigation between
 * connect screens. Nav controllers are found through a view tag, and the graph is started at the
 * screen under test so each move can be seen.
 */
package ui.action

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.customview.widget.ViewDragHelper
import com.google.android.gms.common.api.internal.w_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionFragment
import com.renrania.fingerprint.activities.matching.MatchingActivity
import databinding.FragmentModuleSelectionBinding
import e6.l_2
import app.delegate.LogoutDialog
import com.renrania.face.capture.screens.FaceCaptureViewModel
import com.renrania.face.capture.screens.livefeedback.CaptureOverlayView
import com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragment
import com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragmentViewModel
import com.renrania.feature.dashboard.settings.about.AboutFragment
import com.renrania.feature.dashboard.settings.about.AboutViewModel
import com.renrania.fingerprint.activities.collect.tryagainsplash.SplashScreenActivity
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import com.renrania.fingerprint.activities.connect.issues.bluetoothoff.BluetoothOffFragment
import com.renrania.fingerprint.activities.connect.issues.nfcoff.NfcOffFragment
import com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairFragment
import com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairViewModel
import com.renrania.fingerprint.activities.connect.issues.scanneroff.ScannerOffFragment
import com.renrania.id.R
import databinding.FragmentLiveFeedbackBinding
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import navigation.NavController
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import passworddialog.SettingsPasswordDialogFragment
import settings.PasswordSettings

@RunWith(RobolectricTestRunner::class)
class UiActionRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun idleSideSheetSettlesToTheTargetState() {
        val behavior = SideSheetBehavior<View>()
        behavior.viewDragHelper = ViewDragHelper()
        behavior.state = 2
        val tracker = w_2(behavior)
        tracker.targetState = SideSheetBehavior.STATE_EXPANDED
        tracker.isContinueSettlingRunnablePosted = true
        // Case 1 clears the posted flag and moves the behavior to the target state.
        UiActionRunnable(tracker, 1).run()
        assertFalse(tracker.isContinueSettlingRunnablePosted)
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.state)
    }

    @Test
    fun dropdownIconFollowsAShowingPopup() {
        val text = object : AutoCompleteTextView(context) {
            override fun isPopupShowing() = true
        }
        val icon = View(context)
        val dropdown = l_2(text, icon)
        UiActionRunnable(dropdown, 3).run()
        // With the popup showing, case 3 also marks the icon as activated.
        assertTrue(dropdown.m)
        assertTrue(icon.isActivated)
    }

    @Test
    fun moduleListScrollsToTheBottom() {
        val scrollView = ScrollView(context)
        val content = LinearLayout(context)
        content.addView(View(context), LinearLayout.LayoutParams(100, 2000))
        scrollView.addView(content)
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        // Measuring and laying out sets the scroll range: 2000 of content in a 500 viewport leaves
        // 1500 to scroll.
        scrollView.layout(0, 0, 100, 500)
        val fragment = ModuleSelectionFragment()
        fragment.binding = FragmentModuleSelectionBinding(scrollView)
        UiActionRunnable(fragment, 8).run()
        // Case 8 scrolls to the bottom, 2000 - 500 = 1500, and leaves smooth scrolling on.
        assertEquals(1500, scrollView.scrollY)
        assertTrue(scrollView.isSmoothScrollingEnabled)
    }

    @Test
    fun otherCodesFinishTheMatchingActivity() {
        val activity = Robolectric.buildActivity(MatchingActivity::class.java).setup().get()
        // Case 0 has no action of its own here and just finishes the activity.
        UiActionRunnable(activity, 0).run()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun liveFeedbackStartsWithTheOverlaySize() {
        val fragment = LiveFeedbackFragment()
        fragment.viewModel = LiveFeedbackFragmentViewModel(null, null, null, null, null)
        fragment.viewModel.capturedCount = 5
        fragment.captureViewModel = FaceCaptureViewModel(null, null, null, null).apply { sampleCount = 3 }
        val overlay = CaptureOverlayView(context)
        // The overlay is laid out first so it has the 640 by 480 size that case 6 copies.
        overlay.layout(0, 0, 640, 480)
        fragment.binding = FragmentLiveFeedbackBinding(overlay)
        UiActionRunnable(fragment, 6).run()
        // Idling the main looper lets any work the action queued there finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val model = fragment.viewModel
        assertEquals(640, model.cropper.overlayWidth)
        assertEquals(480, model.cropper.overlayHeight)
        assertEquals(3, model.targetSampleCount)
        // The captured count of 5 is reset to 0 and the target of 3 comes from the capture view
        // model.
        assertEquals(0, model.capturedCount)
        assertTrue(model.capturing)
    }

    @Test
    fun logoutAsksForTheLockPasswordFirst() {
        val fragment = AboutFragment()
        fragment.viewModel = AboutViewModel(null, null, null, null, null, null)
        // A lock password is set, so logout must be confirmed with it first.
        fragment.viewModel.passwordSettings.value = PasswordSettings("1234")
        val dialog = lazy { LogoutDialog(context) }
        fragment.logoutDialog = dialog
        UiActionRunnable(fragment, 7).run()
        val prompt = fragment.childFragmentManager.findFragmentByTag("SettingsPasswordDialogFragment") as SettingsPasswordDialogFragment
        assertEquals(R.string.password_lock_title_logout, prompt.titleRes)
        // The logout dialog is lazy and is not even created until the password is accepted.
        assertFalse(dialog.isInitialized())
        // Submitting the matching password returns true and only then shows the logout dialog.
        assertTrue(prompt.submit("1234"))
        assertTrue(dialog.value.isShowing)
    }

    @Test
    fun splashClosesWithTheSlideTransition() {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        UiActionRunnable(activity, 9).run()
        assertTrue(activity.isFinishing)
        // Case 9 finishes the activity and sets slide_in and slide_out as the pending transition.
        assertEquals(R.anim.slide_in, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.slide_out, shadowOf(activity).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun bluetoothRetryGoesToTheMainScreen() {
        val controller = NavController(context).apply { setGraph(R.xml.connect_scanner_graph, null); l(R.id.bluetoothOffFragment, null) }
        val host = FrameLayout(context)
        // The tag sits on the parent, so the lookup from the fragment's view has to climb to it.
        host.setTag(R.id.nav_controller_view_tag, controller)
        val view = View(context)
        host.addView(view)
        val viewModel = ConnectScannerViewModel(null, null, null, null, null, null, null)
        val fragment = BluetoothOffFragment()
        fragment.connectScannerViewModel = lazyOf(viewModel)
        fragment.performCreateView(view)
        UiActionRunnable(fragment, 10).run()
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
    }

    @Test
    fun nfcScreensNavigatePairAndStop() {
        val controller = NavController(context).apply { setGraph(R.xml.connect_scanner_graph, null); l(R.id.nfcOffFragment, null) }
        val off = NfcOffFragment()
        off.performCreateView(FrameLayout(context).apply { setTag(R.id.nav_controller_view_tag, controller) })
        UiActionRunnable(off, 11).run()
        // Case 11 moves from the NFC-off screen to the pairing screen.
        assertEquals(R.id.nfcPairFragment, controller.currentDestination!!.id)
        val pair = NfcPairFragment().apply { viewModel = NfcPairViewModel(null, null) }
        UiActionRunnable(pair, 12).run()
        // Joins every child job of that scope so the pair request has been counted before the
        // check.
        runBlocking { x.r_2.r(pair).coroutineContext.job.children.forEach { it.join() } }
        assertEquals(1, pair.viewModel.pairRequests.get())
        val connect = ConnectScannerViewModel(null, null, null, null, null, null, null)
        UiActionRunnable(ScannerOffFragment().apply { connectScannerViewModel = lazyOf(connect) }, 13).run()
        // Case 13 cancels the wait for the scanner to turn on.
        assertTrue(connect.waitForScannerOn.isCancelled)
    }
}
