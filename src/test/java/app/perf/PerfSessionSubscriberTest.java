/*
 * Checks that PerfSessionSubscriber reports data collection as enabled only when its
 * ConfigResolver holds an enabled flag and collection has not been deactivated. Both tests write
 * to the shared ConfigResolver singleton, so the After method restores both flags before the next
 * test.
 */
package app.perf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.config.ConfigResolver;
import org.junit.After;
import org.junit.Test;

public class PerfSessionSubscriberTest {
    @After
    public void resetSingleton() {
        ConfigResolver.getInstance().setIsPerformanceCollectionEnabled(null);
        ConfigResolver.getInstance().setIsPerformanceCollectionDeactivated(false);
    }

    @Test
    public void collectionNeedsAnAvailableValueAndMonitoringEnabled() {
        ConfigResolver singleton = ConfigResolver.getInstance();
        singleton.setIsPerformanceCollectionEnabled(true);
        // A freshly built resolver has no enabled value stored, so the answer is false even though
        // the singleton's flag is true.
        assertFalse(new PerfSessionSubscriber(new ConfigResolver()).isDataCollectionEnabled());

        PerfSessionSubscriber subscriber = new PerfSessionSubscriber(singleton);
        assertTrue(subscriber.isDataCollectionEnabled());
        // The same subscriber flips to false once the singleton is deactivated, so the state is
        // read on each call.
        singleton.setIsPerformanceCollectionDeactivated(true);
        assertFalse(subscriber.isDataCollectionEnabled());
    }
}
