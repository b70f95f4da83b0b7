// Stands in for androidx's special-effects operation (served only as an Android archive): an
// operation on a fragment's view that completes once all its effects have.
package androidx.fragment.app;

import java.util.LinkedHashSet;
import java.util.Set;

public class w1_2 {
    private final String fragmentName;
    private final Set<Object> specialEffects = new LinkedHashSet<>();
    private boolean complete;

    public w1_2(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public void markStartedSpecialEffect(Object effect) {
        specialEffects.add(effect);
    }

    public void completeSpecialEffect(Object effect) {
        if (specialEffects.remove(effect) && specialEffects.isEmpty()) {
            complete = true;
        }
    }

    public boolean isComplete() {
        return complete;
    }

    @Override
    public String toString() {
        return "Operation {" + fragmentName + "}";
    }
}
