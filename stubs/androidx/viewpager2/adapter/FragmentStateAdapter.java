// Stands in for ViewPager2's FragmentStateAdapter (served only as an Android archive): keeps a
// fragment per item id and drops those whose items are gone once the grace period ends.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FragmentStateAdapter {
    public final Map<Long, Fragment> mFragments = new LinkedHashMap<>();
    public boolean mIsInGracePeriod;

    public abstract int getItemCount();

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /** Drops the fragments whose item ids are no longer in the data set. */
    public void gcFragments() {
        if (mIsInGracePeriod) {
            return;
        }
        for (Iterator<Long> it = mFragments.keySet().iterator(); it.hasNext(); ) {
            if (!containsItem(it.next())) {
                it.remove();
            }
        }
    }
}
