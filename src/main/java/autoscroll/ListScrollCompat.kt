/*
 * Forwards a scroll of y pixels to ListView.scrollListBy unchanged.
 */
package autoscroll

import android.widget.ListView

object ListScrollCompat {
    @JvmStatic
    fun scrollListBy(listView: ListView, y: Int) {
        listView.scrollListBy(y)
    }
}
