package app.dashboard2

import app.activity.RecentUserActivity
import app.di.ActivityRetainedComponent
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
    @Test
    fun todaysCountsReachTheViewModel() = runBlocking {
        val component = BiometricDelegate(RuntimeEnvironment.getApplication() as Application, 0).createRepository()
        val viewModels = ViewModelFactories(component, ActivityRetainedComponent(component))
        val viewModel = ViewModelProvider(component, viewModels, 5, 1).get() as DailyActivityViewModel
        viewModel.biometricDelegate.updateLocalData { RecentUserActivity("v1", "SP1", "u1", 3, 2, 1, 1000L) }

        loadDailyActivity(viewModel)

        assertEquals(DailyActivityCounts(3, 2, 1), viewModel.counts.value)
    }
}
