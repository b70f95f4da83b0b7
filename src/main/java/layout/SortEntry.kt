package layout

import androidx.recyclerview.widget.RecyclerView

/**
 * One prefetch task: the list it prefetches for, whether it must run now, the list's scroll speed
 * and the distance to the item.
 */
class SortEntry(
    var recyclerView: RecyclerView?,
    var flagged: Boolean,
    var priority: Int,
    var position: Int,
)
