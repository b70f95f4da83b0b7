/*
 * Shows today's enrolment, identification and verification counts on a dashboard card. It binds
 * the layout, observes the view model's counts and then asks the view model to load them.
 */
package com.renrania.feature.dashboard.main.dailyactivity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.DailyActivityCardBindingFactory
import app.fragments.InjectableFragment
import com.renrania.id.R

/** The dashboard's daily activity card. */
class DailyActivityFragment : InjectableFragment(R.layout.fragment_dashboard_card_daily_activity, 12) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DailyActivityCardBindingFactory(view)
        val viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(DailyActivityViewModel::class.java)
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // the binding's text views are never written after that.
        viewModel.counts.observe(viewLifecycleOwner) { counts ->
            binding.dashboardDailyActivityCardEnrolmentsCount.text = counts.enrolmentCount.toString()
            binding.dashboardDailyActivityCardIdentificationsCount.text = counts.identificationCount.toString()
            binding.dashboardDailyActivityCardVerificationsCount.text = counts.verificationCount.toString()
        }
        viewModel.load()
    }
}
