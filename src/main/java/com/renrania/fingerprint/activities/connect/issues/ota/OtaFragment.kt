/*
 * Sets up the firmware update screen once its view exists. It wraps the status text in a binding,
 * fetches the ConnectScannerViewModel that the activity shares, and takes the TimeHelper from the
 * application entry point. A retry click runs a TaskRunnable built from this fragment and 25.
 */
package com.renrania.fingerprint.activities.connect.issues.ota

import android.os.Bundle
import android.view.View
import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent
import app.util3.RxPlugins
import com.renrania.core.tools.time.TimeHelper
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import com.renrania.id.R
import databinding.FragmentOtaBinding

/** The firmware update screen; a failed update can go back to connecting the scanner. */
class OtaFragment : Fragment(R.layout.fragment_ota) {
    lateinit var connectScannerViewModel: ConnectScannerViewModel
    lateinit var binding: FragmentOtaBinding
    lateinit var timeHelper: TimeHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireViewById throws if the layout has no statusText view.
        binding = FragmentOtaBinding(view.requireViewById(R.id.statusText))
        val activity = requireActivity()
        // Because of the activity scope, this is the same instance that BluetoothOffFragment
        // resolves.
        connectScannerViewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory).get(ConnectScannerViewModel::class.java)
        // The provider's result is cast, so any other bound type fails here with a
        // ClassCastException.
        timeHelper = RxPlugins.getEntryPoint(ApplicationComponent::class.java, activity).appComponent.timeHelperProvider.get() as TimeHelper
    }

    /**
     * Calls run() directly, so the action runs at once on the thread that called this.
     */
    fun onRetryClicked() {
        TaskRunnable(this, 25).run()
    }
}
