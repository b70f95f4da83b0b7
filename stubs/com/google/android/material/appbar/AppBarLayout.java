// Stands in for Material's AppBarLayout (served only as an Android archive): lastInsets, the
// statusBarForeground, and getTopInset(), the top inset those insets give. Its insets listener is a
// DelegateHolder, as the real constructor sets one.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import app.delegate.DelegateHolder;
import viewcompat.WindowInsetsWrapper;

public class AppBarLayout extends android.widget.LinearLayout {
    public WindowInsetsWrapper lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        DelegateHolder listener = new DelegateHolder((Object) this);
        setOnApplyWindowInsetsListener((view, insets) -> {
            WindowInsetsWrapper result = listener.onApplyWindowInsets(view, new WindowInsetsWrapper(insets));
            return result == null ? insets : result.getInsets();
        });
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
