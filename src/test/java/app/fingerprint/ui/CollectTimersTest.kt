/*
 * Checks the timer tasks of the fingerprint collection screen against a view model built with
 * every dependency null. ScanRestartTask and ScanTimeoutTask each run synchronously and write
 * vm.state directly. Some of their work goes to the main dispatcher, and with Main replaced by a
 * StandardTestDispatcher that work waits until the scheduler is advanced, so a test can read the
 * state before and after it. A signal on the timerFinished channel, checked with tryReceive, marks
 * a timer as done.
 */
package app.fingerprint.ui

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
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

// Robolectric: the main dispatcher's lookup initialises android.os.Build, which needs the sandbox.
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CollectTimersTest {
    /**
     * Queues rather than runs: coroutines the tasks launch on Main run only when main.scheduler is
     * advanced.
     */
    private val main = StandardTestDispatcher()
    private val vm = CollectFingerprintsViewModel(null, null, null, null, null, null, null, null, null, null)

    /**
     * Must be in place before any task launches on Dispatchers.Main, and resetMain afterwards
     * keeps the replacement out of other test classes.
     */
    @Before fun setUp() = Dispatchers.setMain(main)
    @After fun tearDown() = Dispatchers.resetMain()

    @Test fun restartUpdatesOnlyWhenFlagged() {
        // With the flag false the state stays null but the finish signal is still sent. With true
        // the state becomes ScannerState(true).
        ScanRestartTask(false, vm).run()
        assertNull(vm.state)
        assertTrue(vm.timerFinished.tryReceive().isSuccess)
        ScanRestartTask(true, vm).run()
        assertEquals(ScannerState(true), vm.state)
        assertTrue(vm.timerFinished.tryReceive().isSuccess)
    }

    @Test fun scannerTimeoutShowsStateBeforeItsJob() {
        // The last argument 0 takes the scanner branch. The given state is shown at once, and the
        // queued job later sets ScannerState(false).
        ScanTimeoutTask(vm, ScannerState(true), 0).run()
        assertEquals(ScannerState(true), vm.state)
        main.scheduler.advanceUntilIdle()
        assertEquals(ScannerState(false), vm.state)
    }

    @Test fun nextModalityMovesToFollowingIndex() {
        // Argument 1 takes the modality branch: index 2 becomes 3 at once, and timerFinished is
        // signalled only after the queued job runs.
        ScanTimeoutTask(vm, ModalityState(2), 1).run()
        assertEquals(ModalityState(3), vm.state)
        main.scheduler.advanceUntilIdle()
        assertTrue(vm.timerFinished.tryReceive().isSuccess)
    }
}
