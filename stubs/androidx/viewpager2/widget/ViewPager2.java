// Stands in for androidx ViewPager2 (served only as an Android archive): the view, on android.widget.FrameLayout.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager2 extends android.widget.FrameLayout {
    /** Whether the user may page. */
    public boolean mUserInputEnabled = true;
    private int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the page. */
    public void setCurrentItemInternal(int item) {
        currentItem = Math.max(0, item);
    }

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
