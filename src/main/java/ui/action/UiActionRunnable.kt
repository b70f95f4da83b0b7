/*
 * Performs one UI action on target, chosen by code: each value from 1 to 14 selects its own
 * branch, and any other value finishes a MatchingActivity. Every branch first casts target to the
 * type it expects, so a target that does not match its code throws ClassCastException before any
 * action runs. Branches 6, 12 and 14 launch coroutine tasks through r_2.r, the last two on
 * Dispatchers.IO, while the other branches act directly on the calling thread.
 */
package ui.action

import android.util.Size
import android.view.View
import com.google.android.gms.common.api.internal.w_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.storage.StorageTask
import com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragment
import com.renrania.feature.dashboard.settings.about.AboutFragment
import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionFragment
import com.renrania.fingerprint.activities.collect.tryagainsplash.SplashScreenActivity
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import com.renrania.fingerprint.activities.connect.issues.bluetoothoff.BluetoothOffFragment
import com.renrania.fingerprint.activities.connect.issues.nfcoff.NfcOffFragment
import com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairFragment
import com.renrania.fingerprint.activities.connect.issues.scanneroff.ScannerOffFragment
import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairFragment
import com.renrania.fingerprint.activities.matching.MatchingActivity
import com.renrania.id.R
import about.AboutCallback
import app.delegate.LogoutDialog
import e6.e_2
import e6.l_2
import facecapture.LiveFeedbackStartTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nfcpair.NfcPairTask
import passworddialog.SettingsPasswordDialogFragment
import serialentrypair.SerialEntryPairTask
import settings.PasswordSettings
import x.r_2
import y.h_2

// Runs one of several UI actions on the target, chosen by code.
class UiActionRunnable(val target: Any, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            1 -> {
                val sheet = target as w_2
                // The posted flag is cleared before the settle step, whichever branch follows.
                sheet.isContinueSettlingRunnablePosted = false
                val dragHelper = (sheet.behavior as SideSheetBehavior).viewDragHelper
                // If there is a drag helper and its g() returns true, settling continues toward
                // targetState; otherwise the state is set directly, but only while the behavior's
                // state equals 2.
                if (dragHelper != null && dragHelper.g()) {
                    sheet.continueSettlingToState(sheet.targetState)
                } else {
                    val behavior = sheet.behavior as SideSheetBehavior
                    if (behavior.state == 2) {
                        behavior.setStateInternal(sheet.targetState)
                    }
                }
            }
            2 -> {
                val tray = target as e_2
                tray.t(true)
            }
            3 -> {
                val dropdown = target as l_2
                // The popup's showing state is read once and used both as the argument to t and as
                // the stored value of m.
                val popupShowing = dropdown.h.isPopupShowing()
                dropdown.t(popupShowing)
                dropdown.m = popupShowing
            }
            4 -> {
                val task = target as FirebaseInstallations
                FirebaseInstallations.b(task)
            }
            5 -> {
                val upload = target as StorageTask
                StorageTask.f(upload)
            }
            6 -> {
                val fragment = target as LiveFeedbackFragment
                val model = fragment.viewModel
                val sampleCount = fragment.captureViewModel.sampleCount
                val rectInCanvas = fragment.binding.captureOverlay.getRectInCanvas()
                val size = Size(fragment.binding.captureOverlay.getWidth(), fragment.binding.captureOverlay.getHeight())
                // The view model and cropper are set up before the task is launched: the sample
                // target is copied in, the captured count is reset to 0, and the overlay's current
                // width, height and rect are stored.
                model.targetSampleCount = sampleCount
                model.capturedCount = 0
                val cropper = model.cropper
                cropper.overlayWidth = size.getWidth()
                cropper.overlayHeight = size.getHeight()
                cropper.rectInCanvas = rectInCanvas
                r_2.r(fragment).launch(block = LiveFeedbackStartTask(fragment, null))
            }
            7 -> {
                val fragment = target as AboutFragment
                // A null settings value and a null lock password both lead to the plain logout
                // dialog.
                val passwordSettings = fragment.viewModel.passwordSettings.value as PasswordSettings?
                val password = passwordSettings?.lockPassword()
                if (password != null) {
                    // When a lock password exists, logout goes through the password dialog, whose
                    // callback is AboutCallback with code 1.
                    SettingsPasswordDialogFragment(R.string.password_lock_title_logout, password, AboutCallback(fragment, 1)).show(fragment.childFragmentManager, "SettingsPasswordDialogFragment")
                } else {
                    (fragment.logoutDialog.value as LogoutDialog).show()
                }
            }
            8 -> {
                val fragment = target as ModuleSelectionFragment
                // Smooth scrolling is turned off only around fullScroll, so the jump to the end
                // happens at once, and is then turned back on.
                fragment.binding.scrollView.setSmoothScrollingEnabled(false)
                // View.FOCUS_DOWN scrolls to the end of the content.
                fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
                fragment.binding.scrollView.setSmoothScrollingEnabled(true)
            }
            9 -> {
                val activity = target as SplashScreenActivity
                activity.finish()
                // This is called right after finish so that the slide_in and slide_out animations
                // replace the default exit transition.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            10 -> {
                val fragment = target as BluetoothOffFragment
                (fragment.connectScannerViewModel.value as ConnectScannerViewModel).retryConnection()
                h_2.F(fragment).l(R.id.action_bluetoothOffFragment_to_connectScannerMainFragment, null)
            }
            11 -> {
                val fragment = target as NfcOffFragment
                h_2.F(fragment).l(R.id.action_nfcOffFragment_to_nfcPairFragment, null)
            }
            12 -> {
                val fragment = target as NfcPairFragment
                // NfcPairTask is launched on Dispatchers.IO and receives the fragment.
                r_2.r(fragment).launch(Dispatchers.IO, block = NfcPairTask(fragment, null))
            }
            13 -> {
                val fragment = target as ScannerOffFragment
                // Cancels waitForScannerOn; this branch does not navigate.
                fragment.connectScannerViewModel.value.waitForScannerOn.cancel()
            }
            14 -> {
                val fragment = target as SerialEntryPairFragment
                r_2.r(fragment).launch(Dispatchers.IO, block = SerialEntryPairTask(fragment, null))
            }
            else -> {
                // Reached for code 0, for negative codes and for anything above 14, so any unknown
                // code is treated as a MatchingActivity.
                val activity = target as MatchingActivity
                activity.finish()
            }
        }
    }
}
