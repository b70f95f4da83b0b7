// Stands in for the side sheet's settling tracker as the shipped code names it (Material, served only
// as an Android archive): c is whether a step is posted, e the behavior, b the target state and
// b(int) continueSettlingToState, which posts one settling step a frame.
package com.google.android.gms.common.api.internal;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ui.action.UiActionRunnable;

public class w_2 {
    public boolean c;
    public final SideSheetBehavior<?> e;
    public int b;
    private final Runnable continueSettlingRunnable = new UiActionRunnable(this, 1);

    public w_2(SideSheetBehavior<?> behavior) {
        this.e = behavior;
    }

    public void b(int targetState) {
        View view = e.viewRef.get();
        if (view == null) {
            return;
        }
        b = targetState;
        if (!c) {
            view.postOnAnimation(continueSettlingRunnable);
            c = true;
        }
    }
}
