package app.ui.sort

import app.face.FaceEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import work.ScheduledWork

@RunWith(RobolectricTestRunner::class)
class SortComparatorTest {
    @Test
    fun faceScoresDescendWithNullsLast() {
        val faces = listOf(0.5f, null, 0.9f).map { FaceEntry(FaceEntry.Metrics(it)) }
        assertEquals(listOf(0.9f, 0.5f, null), faces.sortedWith(SortComparator(7)).map { it.metrics?.score })
    }

    @Test
    fun scheduledWorkOrdersByItsScheduledAtTag() {
        val later = ScheduledWork(setOf("sync", "TAG_SCHEDULED_AT_1700000000001"))
        val earlier = ScheduledWork(setOf("TAG_SCHEDULED_AT_1700000000000"))
        assertEquals(listOf(earlier, later), listOf(later, earlier).sortedWith(SortComparator(14)))
        assertThrows(NoSuchElementException::class.java) {
            SortComparator(13).compare(earlier, ScheduledWork(setOf("sync")))
        }
    }
}
