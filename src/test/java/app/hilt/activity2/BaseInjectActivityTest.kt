package app.hilt.activity2

import app.di.BaseActivityComponent
import app.solvitro.SolviTroBaseActivity
import com.renrania.feature.selectsubject.SelectSubjectWrapperActivity
import com.renrania.feature.solvitro.SolviTroBiometricWrapperActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseInjectActivityTest {
    @Test fun selectSubjectKeepsOneManager() {
        val activity = Robolectric.buildActivity(SelectSubjectWrapperActivity::class.java).setup().get()
        assertSame(activity.componentManager, activity.componentManager())
        assertTrue(activity.generatedComponent() is BaseActivityComponent)
    }

    @Test fun solviTroKeepsOneManager() {
        val activity: SolviTroBaseActivity = Robolectric.buildActivity(SolviTroBiometricWrapperActivity::class.java).setup().get()
        assertSame(activity.lazyComponentManager(), activity.componentManager())
        val detached = SolviTroBiometricWrapperActivity()
        assertTrue(runCatching { detached.inject() }.isFailure)
        detached.inject()
    }
}
