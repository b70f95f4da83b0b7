/*
 * Tests that WorkConstraintsTracker hands its callback only the work whose constraints the shared
 * ConstraintTrackers allow. JUnit builds a fresh instance for each test, so the trackers, the
 * tracker and the delivery record start empty every time. The states set before
 * replaceTrackedWorkSpecs decide isUnconstrained. A tracker with no state yet blocks nothing, a
 * later state change delivers the work it held, and after reset a change delivers nothing.
 */
package work.constraints

import app.util3.ConstraintTrackers
import app.util3.NetworkState
import app.util3.NetworkType
import app.util3.WorkSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkConstraintsTrackerTest {
    /**
     * Records each list the callback receives, in order, so a test can compare the whole delivery
     * history at once.
     */
    private val delivered = mutableListOf<List<WorkSpec>>()
    private val trackers = ConstraintTrackers()
    private val tracker = WorkConstraintsTracker(trackers, object : ConstraintsCallback {
        override fun onConstraintsMet(workSpecs: List<WorkSpec>) {
            delivered += workSpecs
        }
    })
    /**
     * w1 needs charging, so batteryChargingTracker decides it; w2 has no requirement and is not
     * held back.
     */
    private val w1 = WorkSpec("w1", requiresCharging = true)
    private val w2 = WorkSpec("w2")

    @Test
    fun constrainedWorkIsHeldBackAndTheRestDelivered() {
        trackers.batteryChargingTracker.state = false
        tracker.replaceTrackedWorkSpecs(listOf(w1, w2))
        assertFalse(tracker.isUnconstrained("w1"))
        assertTrue(tracker.isUnconstrained("w2"))
        // Charging is false, so w1 is filtered out and the callback gets a single list holding
        // only w2.
        tracker.notifyConstraintsMet(arrayListOf(w1, w2))
        assertEquals(listOf(listOf(w2)), delivered)
    }

    @Test
    fun aTrackerWithNoStateYetBlocksNothing() {
        tracker.replaceTrackedWorkSpecs(listOf(w1))
        // No state was ever set on batteryChargingTracker, so w1's charging requirement does not
        // hold it back.
        assertTrue(tracker.isUnconstrained("w1"))
    }

    @Test
    fun aTrackerChangeReleasesTheWorkItHeld() {
        trackers.batteryChargingTracker.state = false
        tracker.replaceTrackedWorkSpecs(listOf(w1))
        assertTrue(delivered.isEmpty())
        // Turning charging on must deliver w1 by itself, with no further notifyConstraintsMet
        // call.
        trackers.batteryChargingTracker.state = true
        assertEquals(listOf(listOf(w1)), delivered)
    }

    @Test
    fun eachControllerChecksItsOwnConstraint() {
        // Battery-not-low is false, so "battery" is held, while storage-not-low is true, so
        // "storage" passes.
        trackers.batteryNotLowTracker.state = false
        trackers.storageNotLowTracker.state = true
        // The network is connected but metered and roaming. CONNECTED and METERED pass, UNMETERED
        // fails on isMetered, and NOT_ROAMING fails on isNotRoaming = false.
        trackers.networkStateTracker.state =
            NetworkState(isConnected = true, isValidated = true, isMetered = true, isNotRoaming = false)
        tracker.replaceTrackedWorkSpecs(
            listOf(
                WorkSpec("battery", requiresBatteryNotLow = true),
                WorkSpec("storage", requiresStorageNotLow = true),
                WorkSpec("connected", NetworkType.CONNECTED),
                WorkSpec("unmetered", NetworkType.UNMETERED),
                WorkSpec("notRoaming", NetworkType.NOT_ROAMING),
                WorkSpec("metered", NetworkType.METERED),
            )
        )
        val unconstrained = listOf("battery", "storage", "connected", "unmetered", "notRoaming", "metered")
            .filter { tracker.isUnconstrained(it) }
        assertEquals(listOf("storage", "connected", "metered"), unconstrained)
    }

    @Test
    fun resetStopsTrackingAndCanBeRepeated() {
        trackers.batteryChargingTracker.state = false
        tracker.replaceTrackedWorkSpecs(listOf(w1))
        // A second reset must not throw, and after reset the charging change reaches no callback.
        tracker.reset()
        tracker.reset()
        trackers.batteryChargingTracker.state = true
        assertTrue(delivered.isEmpty())
    }
}
