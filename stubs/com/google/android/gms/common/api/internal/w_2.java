// Stands in for the side sheet's settling tracker as the shipped code names it (Material, served only
// as an Android archive): continueSettlingToState posts one settling step a frame toward the target
// state.
package com.google.android.gms.common.api.internal;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ui.action.UiActionRunnable;

public class w_2 {
    public boolean isContinueSettlingRunnablePosted;
    public final SideSheetBehavior<?> behavior;
    public int targetState;
    private final Runnable continueSettlingRunnable = new UiActionRunnable(this, 1);

    public w_2(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public void continueSettlingToState(int targetState) {
        View view = behavior.viewRef.get();
        if (view == null) {
            return;
        }
        this.targetState = targetState;
        if (!isContinueSettlingRunnablePosted) {
            view.postOnAnimation(continueSettlingRunnable);
            isContinueSettlingRunnablePosted = true;
        }
    }
}
