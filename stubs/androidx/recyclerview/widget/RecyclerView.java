// Stands in for androidx RecyclerView (served only as an Android archive): the list view, with the
// prefetch members that the app's prefetch registry reaches (package-private in the library).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.recycler.PrefetchPositionRecord;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends android.widget.FrameLayout {
    public LayoutManager mLayout;
    public Adapter mAdapter;
    public final AdapterHelper mAdapterHelper = new AdapterHelper();
    public boolean mFirstLayoutComplete;
    public boolean mDataSetHasChangedAfterLayout;
    public final State mState = new State();
    public final Recycler mRecycler = new Recycler();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Adapter {
        public abstract int getItemCount();
    }

    /** The adapter changes not yet applied to the layout. */
    public static final class AdapterHelper {
        public final List<Object> pendingUpdates = new ArrayList<>();

        public boolean hasPendingUpdates() {
            return !pendingUpdates.isEmpty();
        }
    }

    /** What the current layout pass knows, handed to the layout manager. */
    public static final class State {
    }

    /** Keeps detached views for reuse; its cache grows by what prefetching asked for. */
    public final class Recycler {
        public int mRequestedCacheMax = 2;
        public int mViewCacheMax = 2;

        public void updateViewCacheSize() {
            int extraCache = mLayout != null ? mLayout.prefetchMaxCountObserved : 0;
            mViewCacheMax = mRequestedCacheMax + extraCache;
        }
    }

    public abstract static class LayoutManager {
        public int prefetchMaxCountObserved;
        public boolean prefetchMaxObservedInInitialPrefetch;
        public boolean itemPrefetchEnabled = true;

        /** Adds the positions to prefetch when a nested list first shows. */
        public abstract void collectInitialPrefetchPositions(int adapterItemCount, PrefetchPositionRecord registry);

        /** Adds the positions to prefetch for a scroll by dx and dy. */
        public abstract void collectAdjacentPrefetchPositions(int dx, int dy, State state, PrefetchPositionRecord registry);
    }
}
