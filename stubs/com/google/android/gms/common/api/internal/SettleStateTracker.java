// Stands in for the bottom sheet's settling tracker (Material, served only as an Android archive):
// posts one settling step a frame toward the target state.
package com.google.android.gms.common.api.internal;

import androidx.activity.TaskRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleStateTracker {
    public final BottomSheetBehavior<?> behavior;
    public boolean isSettlingRunnablePosted;
    public int targetState;
    private final Runnable continueSettlingRunnable = new TaskRunnable(this, 21);

    public SettleStateTracker(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public void continueSettlingToState(int targetState) {
        // Kept even with no view, unlike Material, which returns first.
        this.targetState = targetState;
        if (!isSettlingRunnablePosted && behavior.view != null) {
            behavior.view.postOnAnimation(continueSettlingRunnable);
            isSettlingRunnablePosted = true;
        }
    }
}
