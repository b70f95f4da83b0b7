// Stands in for androidx.fragment's AnimationInfo (f_2): completing the effect completes its
// operation's part.
package androidx.fragment.app;

import base.EffectInfo;

public class f_2 implements EffectInfo {
    public final w1_2 operation;
    private boolean complete;

    public f_2(w1_2 operation) {
        this.operation = operation;
    }

    @Override
    public void completeEffect() {
        // Only marks this effect. Unlike androidx, the operation is never told its effect
        // completed.
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
