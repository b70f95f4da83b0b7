/*
 * Orders items of many kinds with one comparator whose type, fixed at construction, picks the
 * rule. Compare casts both arguments to the class that rule expects, so mixed kinds throw
 * ClassCastException. Most rules compare one numeric field, some in descending order, while others
 * break ties across several fields. View rules go through compareViews, and every other type code
 * falls back to a string comparison.
 */
package app.ui.sort

import android.view.View
import app.coroutines.internal.Checks
import app.face.FaceEntry
import grid.GridCell
import keys.ItemKey
import com.renrania.face.matcher.FaceMatchResult
import work.ScheduledWork
import ranking.RankItem
import views.ViewDepth
import views.ZCompat
import io.RatingItem
import java.util.Comparator
import layout.FragmentComponent
import layout.SortEntry
import entries.Entry
import timing.TimedItem
import notes.Note

class SortComparator(val type: Int): Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {

        return when (type) {
            T_FACE -> {

                // A missing metrics or score is null, and compareValues ranks null lowest;
                // swapping the arguments puts higher scores first and null scores last.
                val i1: Float? = (o1 as FaceEntry).metrics?.score
                val i2: Float? = (o2 as FaceEntry).metrics?.score

                compareValues(i2, i1)
            }
            T_UPDATE, T_PERIODIC_WORK, T_SCHEDULED_WORK -> {

                // first throws NoSuchElementException if an item lacks a tag with this prefix;
                // tags compare as plain strings, so a suffix "9" sorts after "10".
                val tag1 = (o1 as ScheduledWork).tags.first { it.startsWith(TAG_SCHEDULED_AT_) }
                val tag2 = (o2 as ScheduledWork).tags.first { it.startsWith(TAG_SCHEDULED_AT_) }

                tag1.compareTo(tag2)
            }
            T_MACHINE -> {

                val i1 = (o1 as RankItem).rank
                val i2 = (o2 as RankItem).rank

                i1.compareTo(i2)
            }
            // The note, rating, face match and entry rules all swap their operands, so the largest
            // value sorts first.
            T_NOTE -> {

                val i1 = (o1 as Note).priority
                val i2 = (o2 as Note).priority

                i2.compareTo(i1)
            } 
            T_TIMED -> {

                val i1 = (o1 as TimedItem).time
                val i2 = (o2 as TimedItem).time

                // Swapped arguments put the larger time first.
                compareValues(i2, i1)
            }
            T_RATING -> {

                val i1 = (o1 as RatingItem).rating
                val i2 = (o2 as RatingItem).rating

                i2.compareTo(i1)
            }
            T_FACE_MATCH -> {

                val i1 = (o1 as FaceMatchResult.Item).confidence
                val i2 = (o2 as FaceMatchResult.Item).confidence

                i2.compareTo(i1)
            }
            T_ENTRY -> {

                val i1 = (o1 as Entry).rank
                val i2 = (o2 as Entry).rank

                i2.compareTo(i1)
            }
            T_TAG -> {

                // Items are ordered by hash code, so different keys with equal hashes compare as
                // equal.
                val i1 = (o1 as ItemKey<*>).key.hashCode()
                val i2 = (o2 as ItemKey<*>).key.hashCode()

                i1.compareTo(i2)
            }
            T_FRAGMENT -> {

                val f1 = o1 as FragmentComponent
                val f2 = o2 as FragmentComponent

                // Ascending by group, then by index within a group.
                val diff = f1.group - f2.group

                if (diff != 0) diff else f1.index - f2.index

            }
            T_POSITION -> {
                val m1 = o1 as SortEntry
                val m2 = o2 as SortEntry

                val recyclerView1 = m1.recyclerView
                val recyclerView2 = m2.recyclerView

                // True when both entries have a recyclerView or both lack one; otherwise the entry
                // that has one sorts first.
                if (recyclerView1 == null == (recyclerView2 == null)) {
                    val i1 = m1.flagged
                    val i2 = m2.flagged
                    if (i1 == i2) {
                        // For entries with the same flag, higher priority comes first: if o1 has
                        // priority 5 and o2 has 3, 3 - 5 = -2 puts o1 first. Ties then fall to
                        // ascending position.
                        val byPriority = m2.priority - m1.priority

                        if (byPriority != 0) return byPriority

                        val byPosition = m1.position - m2.position

                        if (byPosition == 0) {
                            return 0
                        }

                        return byPosition
                    } else {
                        // Flagged entries sort before unflagged ones.
                        return if (i1) -1 else 1
                    }
                } else {
                    return if (recyclerView1 != null) -1 else 1
                }
            }
            T_CELL -> {
                val c1 = o1 as GridCell
                val c2 = o2 as GridCell

                Checks.validate(c1)
                Checks.validate(c2)

                // Row-major order: row decides first and column only breaks ties, so (1,5)
                // precedes (2,0).
                if (c1.row == c2.row) {
                    if (c1.column == c2.column) {
                        0
                    } else if (c1.column < c2.column) {
                        -1
                    } else {
                        1
                    }
                } else {
                    if (c1.row < c2.row) {
                        -1
                    } else {
                        1
                    }
                }
            }
            T_PINNED,
            T_VISUAL -> compareViews(o1 as View, o2 as View)
            else -> {

                // Characters are compared from index 4 on, so the first four characters never
                // matter. If the compared part matches, the shorter string comes first, so "abcdX"
                // and "wxyzX" compare equal.
                val str1 = o1 as String
                val str2 = o2 as String

                val limit = minOf(str1.length, str2.length)

                var k = 4

                while (k < limit) {

                    val c1 = str1[k]
                    val c2 = str2[k]
                    if (c1 != c2) {

                        return if (c1 < c2) -1 else 1
                    }

                    k++
                }

                str1.length.compareTo(str2.length)
            }
        }
    }

    /**
     * compare sends the pinned and visual types here; pinned orders by the depth from ViewDepth,
     * with the higher z first.
     */
    fun compareViews(o1: View, o2: View): Int {

        return when (type) {
            T_PINNED -> {

                val views = ZCompat.viewMap
                val z1 = ViewDepth.getZ(o1)
                val z2 = ViewDepth.getZ(o2)

                if (z1 > z2) {
                    -1
                } else if (z1 < z2) {
                    1
                } else {
                    0
                }
            }
            else -> {

                // Ascending by top edge, so tops 40 and 100 give -60 and the higher view on screen
                // comes first.
                val z1 = o1.top

                z1 - o2.top
            }
        }
    }

    /**
     * Type codes given to the constructor; each selects one branch of compare, and a value not
     * listed here takes the string fallback.
     */
    companion object {
        private const val TAG_SCHEDULED_AT_ = "TAG_SCHEDULED_AT_"

        private val T_UPDATE = 13
        private val T_PINNED = 0
        private val T_ENTRY = 10
        private val T_NOTE = 12
        private val T_TIMED = 11
        private val T_VISUAL = 4
        private val T_FACE_MATCH = 8
        private val T_CELL = 3
        private val T_TAG = 5
        private val T_RATING = 9
        private val T_PERIODIC_WORK = 14
        private val T_SCHEDULED_WORK = 15
        private val T_FRAGMENT = 1
        private val T_FACE = 7
        private val T_MACHINE = 6
        private val T_POSITION = 2
    }
}
