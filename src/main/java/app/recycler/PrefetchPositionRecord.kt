/*
 * Holds either a growable list of prefetch position pairs for a RecyclerView or a byte buffer read
 * as length-prefixed strings, and the same fields are reused by each use. The byte constructor
 * starts count at -1, so readString walks the buffer from index 0. collectPrefetchPositions resets
 * count, clears the array, and lets the layout manager refill it through addPrefetchPosition.
 */
package app.recycler

import android.util.Rational
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

class PrefetchPositionRecord {
    @JvmField
    var count: Int = 0
    @JvmField
    var data: Serializable? = null
    @JvmField
    var layoutPosition: Int = 0
    @JvmField
    var lastLength: Int = 0

    // Stores (position, distance) pairs in an int array that doubles when full.
    fun addPrefetchPosition(position: Int, pixelDistance: Int) {
        if (position >= 0) {
            if (pixelDistance >= 0) {
                // Pair n lives at indices 2n and 2n+1. For example, with count 2 the next pair
                // goes at indices 4 and 5, and a 4-slot array grows to 8.
                val storageIndex = this.count shl 1
                val store = this.data as IntArray?
                when {
                    store == null -> {
                        // The first array holds two pairs and is pre-filled with -1.
                        this.data = kotlin.IntArray(4).apply { fill(-1) }
                    }
                    storageIndex >= store.size -> {
                        this.data = IntArray(storageIndex * 2).also { grown ->
                            System.arraycopy(store, 0, grown, 0, store.size)
                        }
                    }
                }
                val array = this.data as IntArray
                array[storageIndex] = position
                array[storageIndex + 1] = pixelDistance
                this.count++
            } else {
                throw IllegalArgumentException("Pixel distance must be non-negative")
            }
        } else {
            throw IllegalArgumentException(
                "Layout positions must be non-negative",
            )
        }
    }

    fun collectPrefetchPositions(recyclerView: RecyclerView, nested: Boolean) {
        this.count = 0
        (data as IntArray?)?.fill(-1)
        val registry = recyclerView.mLayout
        if (recyclerView.mAdapter == null) return
        // With no layout, or with prefetch disabled on it, the record stays empty after the reset
        // above.
        if (registry == null || !registry.itemPrefetchEnabled) return
        if (nested) {
            if (!recyclerView.mAdapterHelper.hasPendingUpdates()) {
                registry.collectInitialPrefetchPositions(recyclerView.mAdapter.getItemCount(), this)
            }
        } else if (recyclerView.mFirstLayoutComplete &&
            !recyclerView.mDataSetHasChangedAfterLayout &&
            !recyclerView.mAdapterHelper.hasPendingUpdates()
        ) {
            // lastLength and layoutPosition are passed as the dx and dy arguments.
            registry.collectAdjacentPrefetchPositions(this.lastLength, this.layoutPosition, recyclerView.mState, this)
        }
        val count = this.count
        // Only a new maximum is stored, together with whether it came from a nested pass, and only
        // a new maximum triggers a view cache resize.
        if (count > registry.prefetchMaxCountObserved) {
            registry.prefetchMaxCountObserved = count
            registry.prefetchMaxObservedInInitialPrefetch = nested
            recyclerView.mRecycler.updateViewCacheSize()
        }
    }

    // Reads a string whose length byte follows the current offset.
    fun readString(): String {
        val bytes = this.data as ByteArray
        // The byte after the current offset is the length, read unsigned (0 to 255).
        this.lastLength = bytes[this.count + 1].toInt() and 0xFF
        val first = this.lastLength
        // Example from a fresh buffer: count is -1 and the length byte at index 0 is 3. That gives
        // layoutPosition 1 and last 3, so bytes 1 to 3 are decoded, count becomes 3, and the next
        // length byte is read at index 4.
        this.layoutPosition = this.count + 2
        val last  = this.layoutPosition + first - 1
        this.count = last
        // A zero length gives an empty range and so an empty string.
        return String(bytes.sliceArray(this.layoutPosition .. last), Charsets.UTF_8)
    }

    constructor(bytes: ByteArray) {
        this.data = bytes
        this.layoutPosition = -1
        this.count = -1
    }

    constructor(value: Int, rational: Rational) {
        this.lastLength = 1
        this.count = 0
        this.data = rational
        this.layoutPosition = value
    }
}
