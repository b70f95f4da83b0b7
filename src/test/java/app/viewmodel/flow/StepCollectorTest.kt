package app.viewmodel.flow

import com.renrania.feature.consent.screens.privacy.PrivacyNoticeViewModel
import com.renrania.feature.dashboard.main.sync.SyncViewModel
import com.renrania.fingerprint.activities.connect.issues.ota.OtaViewModel
import com.renrania.infra.events.event.domain.models.Event
import com.renrania.infra.events.event.domain.models.EventLabels
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import notice.PrivacyNoticeResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import privacy.PrivacyNoticeState
import recording.EventRecorder
import store.EventSaver
import update.OtaProgress

@RunWith(RobolectricTestRunner::class)
class StepCollectorTest {
    @Test
    fun privacyNoticeResultsBecomeScreenStates() = runBlocking {
        val vm = PrivacyNoticeViewModel(null, null, null)
        MappingFlow(flowOf(PrivacyNoticeResult.Succeed("t")), null, 1).collect(ValueDispatcher(vm, 1))
        assertEquals(PrivacyNoticeState.ConsentAvailable("t"), vm.viewState.value)
        val states = MappingFlow(
            flowOf(PrivacyNoticeResult.Failed, PrivacyNoticeResult.InProgress, PrivacyNoticeResult.FailedBecauseBackendMaintenance(3725L)),
            null,
            1,
        ).toList()
        assertEquals(
            listOf(PrivacyNoticeState.ConsentNotAvailable, PrivacyNoticeState.DownloadInProgress, PrivacyNoticeState.BackendMaintenance("01:02:05")),
            states,
        )
    }

    @Test
    fun otaProgressCountsDoneStepsAndTheCurrentOne() = runBlocking {
        val vm = OtaViewModel(null, null, null, null, null)
        vm.remainingSteps.addAll(listOf("b", "c", "d"))
        StepCollector(3, vm, listOf("a", "b", "c", "d")).emit(OtaProgress(0.5f))
        assertEquals(0.375f, vm.overallProgress.value!!, 0f)
        assertEquals(OtaProgress(0.5f), vm.lastProgress)
    }

    @Test
    fun eventIsRelabelledThenSaved() = runBlocking {
        val saver = EventSaver()
        StepCollector(5, "new", EventRecorder(saver)).emit(Event(EventLabels("old", "s1", "d1")))
        assertEquals(EventLabels("new", "s1", "d1"), saver.events.single().labels)
    }

    @Test
    fun otherKindsTransformAndEmit() = runBlocking {
        val double: suspend (Any?) -> Any? = { (it as Int) * 2 }
        assertEquals(listOf(42), MappingFlow(flowOf(21), double, 6).toList())
    }

    @Test
    fun syncCountIsTruncatedAndOtherKindsCollect() = runBlocking {
        val vm = SyncViewModel(null, null, null, null, null, null, null, null)
        ValueDispatcher(vm, 2).emit(3.9)
        assertEquals(3, vm.syncCount.value)
        val list = mutableListOf<Any?>()
        ValueDispatcher(list, 9).emit("x")
        assertEquals(listOf("x"), list)
    }
}
