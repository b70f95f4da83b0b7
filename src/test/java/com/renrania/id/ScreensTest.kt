/*
 * Opens the app's activities and screens under Robolectric and checks their view trees, bindings,
 * injected components and the data each screen shows. show() is the shared step: it builds a host
 * activity, adds a fragment to the navigation container and checks that the fragment's view landed
 * inside it. Several tests drain the paused main looper with idle() after each action, so posted
 * work reaches the views before they are read. Activities are rebuilt for each check, so a change
 * seen by a later check, as with the daily counts, comes through the application's generated
 * component.
 */
package com.renrania.id

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.activity.RecentUserActivity
import app.di.AppComponent
import app.di.buildBiometricDelegate
import app.di.FragmentComponent
import app.fragments.InjectableFragment
import app.ui.animation.AnimationRunnable
import com.renrania.face.capture.screens.FaceCaptureViewModel
import com.renrania.face.capture.screens.confirmation.ConfirmationFragment
import com.renrania.face.capture.screens.preparation.PreparationFragment
import com.renrania.face.configuration.screen.FaceConfigurationFragment
import com.renrania.face.configuration.screen.FaceConfigurationViewModel
import com.renrania.feature.alert.intent.AlertWrapperActivity
import com.renrania.feature.alert.screen.AlertFragment
import com.renrania.feature.dashboard.main.dailyactivity.DailyActivityFragment
import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionFragment
import com.renrania.feature.exitform.screen.ExitFormFragment
import com.renrania.feature.exitform.screen.ExitFormWrapperActivity
import com.renrania.feature.login.screens.form.LoginFormFragment
import com.renrania.feature.login.screens.intent.LoginWrapperActivity
import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import com.renrania.feature.login.screens.qrscanner.QrScannerResult
import com.renrania.feature.selectsubject.SelectSubjectWrapperActivity
import com.renrania.feature.setup.SetupWrapperActivity
import com.renrania.feature.setup.screen.SetupFragment
import com.renrania.fingerprint.activities.collect.CollectFingerprintsActivity
import com.renrania.fingerprint.activities.connect.ConnectScannerActivity
import com.renrania.fingerprint.activities.connect.issues.nfcoff.NfcOffFragment
import com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryFragment
import com.renrania.fingerprint.activities.matching.MatchingActivity
import com.renrania.id.activities.checkLogin.openedByIntent.CheckLoginFromIntentActivity
import configuration.FaceConfigurationState
import kotlinx.coroutines.runBlocking
import license.LicenseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val container = R.id.nav_host_fragment_container

    @Test
    fun everyManifestActivityOpensWithItsContainerAndScreen() {
        // Activities missing from this map must show no fragment in the container, because a
        // missing key and a missing fragment both give null in the comparison below.
        val screens = mapOf(AlertWrapperActivity::class.java to AlertFragment::class.java,
            ExitFormWrapperActivity::class.java to ExitFormFragment::class.java,
            LoginWrapperActivity::class.java to NavHostFragment::class.java,
            SetupWrapperActivity::class.java to SetupFragment::class.java)
        val app = RuntimeEnvironment.getApplication()
        // Reads every activity declared in the merged manifest, so a new activity is covered
        // without editing the test.
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        for (info in activities) {
            val type = Class.forName(info.name).asSubclass(Activity::class.java)
            // These two are left out of the generic check; each is opened by tests of its own.
            if (type == ConnectScannerActivity::class.java || type == MatchingActivity::class.java) continue
            val activity = Robolectric.buildActivity(type).setup().get()
            // android.R.id.content holds the layout root as its first child; that root must be a
            // FrameLayout whose first child is the container view with the navigation container
            // id.
            val content = activity.requireViewById<FrameLayout>(android.R.id.content).getChildAt(0) as FrameLayout
            assertTrue(info.name, content.getChildAt(0) is FragmentContainerView && content.getChildAt(0).id == container)
            val screen = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(container)
            // info.name is the failure message, so a failing assertion names the activity.
            assertEquals(info.name, screens[type], screen?.javaClass)
            if (screen != null) assertSame(activity, screen.requireActivity())
            // Injectable fragments must get their component from the fragment-level component.
            if (screen is InjectableFragment) assertTrue(screen.generatedComponent() is FragmentComponent)
        }
    }

    /**
     * requireView throws when the fragment has no view yet, so the add must create the fragment's
     * view before returning; the parent's id then proves it sits in the container.
     */
    private fun <T : Fragment> show(host: Class<out FragmentActivity>, fragment: T): T {
        Robolectric.buildActivity(host).setup().get().supportFragmentManager.add(container, fragment)
        assertEquals(container, (fragment.requireView().parent as View).id)
        return fragment
    }

    @Test
    fun fragmentsShowTheirLayoutsThroughTheirBindings() {
        // The view model is built with null for all four constructor arguments and is read only
        // for its recaptures counter.
        val viewModel = FaceCaptureViewModel(null, null, null, null)
        val confirmation = show(SelectSubjectWrapperActivity::class.java, ConfirmationFragment().also { it.viewModel = viewModel })
        assertEquals("Recapture", confirmation.requireView().requireViewById<Button>(R.id.recapture_btn).text)
        // One click must leave recaptures at 1, which ties the button to the view model the test
        // injected.
        confirmation.requireView().requireViewById<Button>(R.id.recapture_btn).performClick()
        assertEquals(1, viewModel.recaptures)
        val nfcOff = show(CollectFingerprintsActivity::class.java, NfcOffFragment()).requireView()
        assertEquals("Turn on NFC", nfcOff.requireViewById<TextView>(R.id.turnOnNfcButton).text)
        val otaRecovery = show(CollectFingerprintsActivity::class.java, OtaRecoveryFragment()).requireView()
        assertEquals("Try again", otaRecovery.requireViewById<TextView>(R.id.tryAgainButton).text)
        assertNotNull(show(CheckLoginFromIntentActivity::class.java, PreparationFragment()).requireView().findViewById(R.id.detection_onboarding_txt_continue))
        val exitForm = show(ExitFormWrapperActivity::class.java, ExitFormFragment())
        // The binding must hold the very view that the layout gives this id.
        assertSame(exitForm.requireView().findViewById(R.id.exitFormScrollView), exitForm.binding.scrollView)
        val moduleSelection = show(SelectSubjectWrapperActivity::class.java, ModuleSelectionFragment())
        // Here the scroll view held by the binding is the fragment's root view itself.
        assertSame(moduleSelection.requireView(), moduleSelection.binding.scrollView)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dailyActivityCardShowsTodaysCounts() {
        val ids = listOf(R.id.dashboard_daily_activity_card_enrolments_count,
            R.id.dashboard_daily_activity_card_identifications_count, R.id.dashboard_daily_activity_card_verifications_count)
        // Each call builds a new host and fragment, drains the main looper, then reads the three
        // counts as text in the order of ids.
        fun shown() = show(SetupWrapperActivity::class.java, DailyActivityFragment()).requireView()
            .let { view -> idle(); ids.map { view.requireViewById<TextView>(it).text.toString() } }
        // Before any update, the card shows zero for all three counts.
        assertEquals(listOf("0", "0", "0"), shown())
        val delegate = (RuntimeEnvironment.getApplication() as Application).generatedComponent() as AppComponent
        // The ints 2, 1 and 0 in the stored activity line up, in order, with the enrolment,
        // identification and verification counts the card must then show.
        runBlocking { delegate.buildBiometricDelegate().updateLocalData { RecentUserActivity("v1", "SP1", "u1", 2, 1, 0, 1000L) } }
        assertEquals(listOf("2", "1", "0"), shown())
    }

    @Test
    fun scannedQrTextReturnsToTheLoginForm() {
        val host = Robolectric.buildActivity(LoginWrapperActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(container) as NavHostFragment
        fun shown() = host.childFragmentManager.findFragmentById(container)
        assertTrue(shown() is LoginFormFragment)
        // Moves the login graph to the scanner screen with no arguments.
        host.navController.l(R.id.qrScannerFragment, null)
        val scanner = shown() as QrScannerFragment
        assertNotNull(scanner.requireView().findViewById(R.id.qrScannerPreview))
        idle()
        // An empty decoded text must leave the scanner on screen.
        scanner.qrCodeAnalyzer.onQrCodeDecoded("")
        idle()
        assertSame(scanner, shown())
        scanner.qrCodeAnalyzer.onQrCodeDecoded("P-1")
        idle()
        assertTrue(shown() is LoginFormFragment)
        assertEquals(R.id.loginFormFragment, host.navController.currentDestination!!.id)
        // The result travels on the savedStateHandle of the last back stack entry, keyed by the
        // result class's full name, and holds the decoded text with null as its second value.
        assertEquals(QrScannerResult("P-1", null),
            host.navController.backQueue.last().savedStateHandle.get<QrScannerResult>(QrScannerResult::class.java.name))
    }

    @Test
    fun faceConfigurationAsksForTheLicenceOnce() {
        val activity = Robolectric.buildActivity(AlertWrapperActivity::class.java).setup().get()
        // The fragment is attached by hand before it is added, so the view model from its store
        // can be observed from the very first state.
        val fragment = FaceConfigurationFragment()
        fragment.performAttach(activity)
        val states = mutableListOf<FaceConfigurationState>()
        ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)
            .get(FaceConfigurationViewModel::class.java).configurationState.observeForever { states += it }
        // A fragment shown with no arguments must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { show(AlertWrapperActivity::class.java, FaceConfigurationFragment()) }
        fragment.arguments = Bundle().apply { putString("projectId", "p"); putString("deviceId", "d") }
        // Adding the same fragment twice, draining the looper each time, must still yield a single
        // run of states: Started, Downloading, then an error carrying REFUSED.
        repeat(2) { activity.supportFragmentManager.add(container, fragment); idle() }
        assertNotNull(fragment.requireView().findViewById(R.id.configuration_txt))
        assertEquals(listOf(FaceConfigurationState.Started, FaceConfigurationState.Downloading,
            FaceConfigurationState.Error(LicenseServer.REFUSED)), states)
    }

    @Test
    fun matchingProgressMoves() {
        val activity = Robolectric.buildActivity(MatchingActivity::class.java).setup().get()
        // The binding's progress view must be the same object that findViewById returns.
        assertSame(activity.findViewById(R.id.matching_progress), activity.binding.matchingProgress)
        // Starts the animation runnable with 50 and 3; after the main looper's clock advances 600
        // ms, the bar must read 50.
        AnimationRunnable(activity, 50, 3).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(50, activity.binding.matchingProgress.progress)
    }
}
