/*
 * Checks that a LifecycleCloseable added as an observer closes only when its owner is destroyed:
 * stopping leaves the count at zero, and ON_DESTROY raises it to exactly one.
 */
package lifecycle.executor;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;

public class LifecycleCloseableTest {
    private static final class Detector implements LifecycleCloseable {
        int closed;

        @Override
        public void close() {
            closed++;
        }
    }

    @Test
    public void closedOnceWhenTheOwnerIsDestroyed() {
        // The array breaks the cycle between owner and registry, since the lambda owner must
        // return a registry that is only built afterwards from that owner.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        Detector detector = new Detector();
        owner.getLifecycle().addObserver(detector);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(0, detector.closed);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(1, detector.closed);
    }
}
