// Stands in for Material's AppBarLayout (served only as an Android archive): s the last insets,
// c0 the status-bar foreground, getTopInset() the top inset those insets give.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import viewcompat.WindowInsetsWrapper;

public class AppBarLayout extends android.widget.LinearLayout {
    public WindowInsetsWrapper s;
    public Drawable c0;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return s != null ? s.getSystemWindowInsetTop() : 0;
    }
}
