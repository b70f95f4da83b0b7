package app.viewmodel.flow

import android.location.Location
import androidx.work.WorkerParameters
import app.events.EventSink
import app.events.persist.EventRepository
import com.renrania.feature.consent.screens.privacy.PrivacyNoticeViewModel
import com.renrania.feature.dashboard.main.sync.SyncViewModel
import com.renrania.feature.setup.location.StoreUserLocationIntoCurrentSessionWorker
import com.renrania.fingerprint.activities.connect.issues.ota.OtaViewModel
import com.renrania.infra.events.event.domain.models.Event
import com.renrania.infra.events.event.domain.models.EventLabels
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.LocationProvider
import notice.PrivacyNoticeResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacyNoticeState
import recording.EventRecorder
import store.EventSaver
import update.OtaProgress
import java.util.UUID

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
    fun failedLocationStoreIsSwallowed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val failing = EventSink(object : EventRepository {
            override suspend fun save(event: Any) = throw IllegalStateException("store")
        })
        val worker = StoreUserLocationIntoCurrentSessionWorker(app, WorkerParameters(UUID.randomUUID()), failing, LocationProvider(app), Dispatchers.IO)
        StepCollector(2, null, worker).emit(Location("gps"))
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
    fun otherKindsTransformAndEmit() = runBlocking {
        val double: suspend (Any?) -> Any? = { (it as Int) * 2 }
        assertEquals(listOf(42), MappingFlow(flowOf(21), double, 6).toList())
    }

    @Test
    fun eventIsRelabelledThenSaved() = runBlocking {
        val saver = EventSaver()
        StepCollector(5, "new", EventRecorder(saver)).emit(Event(EventLabels("old", "s1", "d1")))
        assertEquals(EventLabels("new", "s1", "d1"), saver.events.single().labels)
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
