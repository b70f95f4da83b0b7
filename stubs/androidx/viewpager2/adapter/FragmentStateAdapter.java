// Stands in for ViewPager2's FragmentStateAdapter (served only as an Android archive): keeps a
// fragment per item id and drops those whose items are gone once the grace period ends.
package androidx.viewpager2.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.TaskRunnable;
import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FragmentStateAdapter {
    private static final long GRACE_WINDOW_TIME_MS = 10000;

    public final Map<Long, Fragment> mFragments = new LinkedHashMap<>();
    public boolean mIsInGracePeriod;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /** Keeps stale fragments for a while after a data change, then collects them. */
    public void scheduleGracePeriodEnd() {
        mIsInGracePeriod = true;
        handler.postDelayed(new TaskRunnable(this, 18), GRACE_WINDOW_TIME_MS);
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
