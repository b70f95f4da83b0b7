package app.fingerprint.ui

import app.hilt.fragment.ConnectStateSwitchMap
import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel
import connect.ConnectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import modes.MainMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ModalityState
import state.ScannerState
import states.MatchState

// Robolectric: the main dispatcher's lookup initialises android.os.Build, which needs the sandbox.
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CollectTimersTest {
    private val main = StandardTestDispatcher()
    private val vm = CollectFingerprintsViewModel(null, null, null, null, null, null, null, null, null, null)

    @Before fun setUp() = Dispatchers.setMain(main)
    @After fun tearDown() = Dispatchers.resetMain()

    @Test fun restartUpdatesOnlyWhenFlagged() {
        ScanRestartTask(false, vm).run()
        assertNull(vm.state)
        assertTrue(vm.timerFinished.tryReceive().isSuccess)
        ScanRestartTask(true, vm).run()
        assertEquals(ScannerState(true), vm.state)
        assertTrue(vm.timerFinished.tryReceive().isSuccess)
    }

    @Test fun scannerTimeoutShowsStateBeforeItsJob() {
        ScanTimeoutTask(vm, ScannerState(true), 0).run()
        assertEquals(ScannerState(true), vm.state)
        main.scheduler.advanceUntilIdle()
        assertEquals(ScannerState(false), vm.state)
    }

    @Test fun nextModalityMovesToFollowingIndex() {
        ScanTimeoutTask(vm, ModalityState(2), 1).run()
        assertEquals(ModalityState(3), vm.state)
        main.scheduler.advanceUntilIdle()
        assertTrue(vm.timerFinished.tryReceive().isSuccess)
    }

    @Test(expected = ClassCastException::class)
    fun scannerTimeoutRejectsOtherPayload() = ScanTimeoutTask(vm, ModalityState(2), 0).run()

    @Test fun switchTables() {
        assertEquals(3, ModeSwitchMap.`$EnumSwitchMapping$0`[MainMode.VERIFY.ordinal])
        assertEquals(2, ConnectStateSwitchMap.`$EnumSwitchMapping$0`[ConnectState.RECONNECT.ordinal])
        assertTrue(StateSwitchMap.`$EnumSwitchMapping$0`.all { it == 0 } && StateSwitchMap.`$EnumSwitchMapping$0`.size == MatchState.values().size)
    }
}
