/*
 * Checks that a daily activity view model starts with zero counts, and that counts written through
 * its biometric delegate's local data are read back by a second view model built on a newly
 * created component, as after a restart. The suspending loads run inside runBlocking under
 * Robolectric.
 */
package app.dashboard2

import app.activity.RecentUserActivity
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.ViewModelFactories
import app.di.ViewModelProvider
import app.enrollment.biometric.BiometricDelegate
import com.renrania.feature.dashboard.main.dailyactivity.DailyActivityViewModel
import com.renrania.id.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DailyActivityLoadCoroutineTest {
    private val application = RuntimeEnvironment.getApplication() as Application

    private fun viewModel(component: AppComponent) =
        ViewModelProvider(component, ViewModelFactories(component, ActivityRetainedComponent(component)), 5, 1).get() as DailyActivityViewModel

    @Test
    fun todaysCountsStartEmptyAndOutliveARestart() = runBlocking {
        val viewModel = viewModel(application.generatedComponent() as AppComponent)
        loadDailyActivity(viewModel)
        assertEquals(DailyActivityCounts(0, 0, 0), viewModel.counts.value)
        // The record carries the counts 3, 2 and 1, and the restarted model must report them in
        // that order.
        viewModel.biometricDelegate.updateLocalData { RecentUserActivity("v1", "SP1", "u1", 3, 2, 1, 1000L) }

        // The second model sits on a separate component from createRepository, so it can only get
        // the expected counts from the data written above, not from the first model.
        val restarted = viewModel(BiometricDelegate(application, 0).createRepository())
        loadDailyActivity(restarted)

        assertEquals(DailyActivityCounts(3, 2, 1), restarted.counts.value)
    }
}
