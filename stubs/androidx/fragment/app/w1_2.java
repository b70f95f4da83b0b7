// Stands in for androidx.fragment's SpecialEffectsController.Operation (w1_2): a the final state to
// apply to the fragment's view, c the fragment, a() cancels the operation.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

public class w1_2 {
    public final State a;
    public final Fragment c;
    private boolean canceled;
    private final Set<Object> specialEffects = new LinkedHashSet<>();
    private boolean complete;

    public w1_2(State finalState, Fragment fragment) {
        a = finalState;
        c = fragment;
    }

    public void a() {
        // Only sets the flag. Unlike androidx, started special effects are not cancelled.
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void markStartedSpecialEffect(Object effect) {
        specialEffects.add(effect);
    }

    /** The operation completes once the last of its started special effects has. */
    public void completeSpecialEffect(Object effect) {
        if (specialEffects.remove(effect) && specialEffects.isEmpty()) {
            complete = true;
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public enum State {
        REMOVED,
        VISIBLE,
        GONE,
        INVISIBLE;

        public void applyState(View view) {
            switch (this) {
                case REMOVED:
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    break;
                case VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case GONE:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
