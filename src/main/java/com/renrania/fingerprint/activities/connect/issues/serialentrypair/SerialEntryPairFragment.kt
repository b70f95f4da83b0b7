/*
 * A fragment that keeps five nullable dependency fields, a late-init view model and binding, a
 * Handler on the main looper, and a Runnable built from this fragment. The view model and binding
 * must be assigned before they are read.
 */
package com.renrania.fingerprint.activities.connect.issues.serialentrypair

import android.os.Handler
import android.os.Looper
import app.fragment.InjectableFragment
import app.fragmentdeps.FragmentDependencies
import app.helper.Helper
import databinding.FragmentSerialEntryPairBinding
import mapping.EventMapper
import services.AppService
import support.DependencyWrapper
import ui.action.UiActionRunnable

/** Pairs the scanner from the serial number the user types. */
class SerialEntryPairFragment : InjectableFragment() {
    @JvmField var scopedDependency: FragmentDependencies? = null
    @JvmField var helper: Helper? = null
    @JvmField var sharedDependency: DependencyWrapper? = null
    @JvmField var sharedService: EventMapper? = null
    @JvmField var appService: AppService? = null

    lateinit var viewModel: SerialEntryPairViewModel
    lateinit var binding: FragmentSerialEntryPairBinding
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Starts pairing (UiActionRunnable code 14). */
    val delayedRunnable: Runnable = UiActionRunnable(this, 14)
}
