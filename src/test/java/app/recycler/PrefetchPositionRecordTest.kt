/*
 * Checks how PrefetchPositionRecord stores position and distance pairs in a growing int array, and
 * how it fills that array from a RecyclerView's layout manager and updates the prefetch maximum
 * and view cache. A stub layout manager supplies fixed positions, and a ten-item adapter bounds
 * them. A last test reads length-prefixed strings from the byte array given to the constructor.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefetchPositionRecordTest {
    /**
     * Initial collection adds up to three positions, each at distance 0. Adjacent collection adds
     * position 7 at the scroll distance dy.
     */
    private class AheadLayoutManager : RecyclerView.LayoutManager() {
        override fun collectInitialPrefetchPositions(adapterItemCount: Int, registry: PrefetchPositionRecord) {
            for (i in 0 until minOf(adapterItemCount, 3)) registry.addPrefetchPosition(i, 0)
        }

        override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State, registry: PrefetchPositionRecord) {
            registry.addPrefetchPosition(7, dy)
        }
    }

    private fun list(): RecyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        mLayout = AheadLayoutManager()
        mAdapter = object : RecyclerView.Adapter() {
            override fun getItemCount() = 10
        }
    }

    @Test
    fun pairsAreStoredInAGrowingArray() {
        val record = PrefetchPositionRecord(ByteArray(0))
        // Resets count and data so that the first add allocates the array from scratch.
        record.count = 0
        record.data = null
        record.addPrefetchPosition(5, 10)
        // One pair fills the first two slots of a four-slot array, and the unused slots hold -1.
        assertArrayEquals(intArrayOf(5, 10, -1, -1), record.data as IntArray)
        assertEquals(1, record.count)
        record.addPrefetchPosition(6, 20)
        record.addPrefetchPosition(7, 30)
        // Four slots hold two pairs, so the third pair grows the array to 8 slots.
        assertEquals(8, (record.data as IntArray).size)
        // A negative position and a negative distance are each rejected.
        assertThrows(IllegalArgumentException::class.java) { record.addPrefetchPosition(-1, 0) }
        assertThrows(IllegalArgumentException::class.java) { record.addPrefetchPosition(0, -1) }
    }

    @Test
    fun collectingGrowsTheViewCacheOnANewMaximum() {
        val rv = list()
        val record = PrefetchPositionRecord(0, android.util.Rational(1, 1))
        record.data = null
        // Passing true takes the initial path: min(10, 3) gives 3 positions, so the count, the
        // observed maximum and the initial-prefetch flag all record 3.
        record.collectPrefetchPositions(rv, true)
        assertEquals(3, record.count)
        assertEquals(3, rv.mLayout.prefetchMaxCountObserved)
        assertTrue(rv.mLayout.prefetchMaxObservedInInitialPrefetch)
        // The new maximum of 3 raises the recycler's view cache limit, which the test expects to
        // be 5.
        assertEquals(5, rv.mRecycler.mViewCacheMax)

        record.layoutPosition = 40
        record.collectPrefetchPositions(rv, false)
        // Before the first layout completes, adjacent collection adds nothing and the count drops
        // to 0.
        assertEquals(0, record.count)
        rv.mFirstLayoutComplete = true
        record.collectPrefetchPositions(rv, false)
        // After the first layout, the stub's single pair reaches the array as position 7 with
        // distance 40, the value set in layoutPosition.
        assertEquals(listOf(7, 40), (record.data as IntArray).take(2))
        // One pair is below the recorded maximum of 3, so the maximum stays unchanged.
        assertEquals(3, rv.mLayout.prefetchMaxCountObserved)
    }

    @Test
    fun stringsAreReadByTheirLengthByte() {
        val record = PrefetchPositionRecord(byteArrayOf(3, 'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte(), 2, 'h'.code.toByte(), 'i'.code.toByte()))
        assertEquals("abc", record.readString())
        assertEquals("hi", record.readString())
        val long = ByteArray(201) { 'x'.code.toByte() }.also { it[0] = 200.toByte() }
        // 200.toByte() is -56 as a signed byte, yet 200 characters come back, so the length byte
        // is read as unsigned.
        assertEquals(200, PrefetchPositionRecord(long).readString().length)
    }
}
