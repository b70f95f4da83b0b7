/*
 * Loads today's activity counts from local data and publishes them to the view model's counts
 * value.
 */
package app.dashboard2

import app.activity.RecentUserActivity
import com.renrania.feature.dashboard.main.dailyactivity.DailyActivityViewModel

suspend fun loadDailyActivity(viewModel: DailyActivityViewModel) {
        // The cast fails if the delegate returns anything other than a RecentUserActivity.
        val activity = viewModel.biometricDelegate.loadLocalData() as RecentUserActivity

        val summary = DailyActivityCounts(
            enrolmentCount = activity.enrolmentsToday,
            identificationCount = activity.identificationsToday,
            verificationCount = activity.verificationsToday
        )

        viewModel.counts.setValue(summary)

}
