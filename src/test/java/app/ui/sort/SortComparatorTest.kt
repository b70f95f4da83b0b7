package app.ui.sort

import android.view.View
import app.face.FaceEntry
import grid.GridCell
import layout.FragmentComponent
import notes.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun notePrioritiesDescend() {
        val notes = listOf(1, 3, 2).map { Note(it) }.sortedWith(SortComparator(12))
        assertEquals(listOf(3, 2, 1), notes.map { it.priority })
    }

    @Test
    fun groupsThenIndexesAndRowsThenColumnsAscend() {
        assertEquals(-1, Integer.signum(SortComparator(1).compare(FragmentComponent(1, 5), FragmentComponent(2, 0))))
        assertEquals(-1, SortComparator(3).compare(GridCell(0, 5), GridCell(1, 0)))
    }

    @Test
    fun frontMostViewComesFirst() {
        val context = RuntimeEnvironment.getApplication()
        val low = View(context).apply { z = 2f }
        val high = View(context).apply { z = 8f }
        assertEquals(listOf(high, low), listOf(low, high).sortedWith(SortComparator(0)))
    }

    @Test
    fun otherTypesCompareStringsFromTheFifthCharacter() {
        assertEquals(0, SortComparator(99).compare("TLS_AES", "SSL_AES"))
        assertThrows(ClassCastException::class.java) { SortComparator(99).compare(1, "SSL_AES") }
    }
}
