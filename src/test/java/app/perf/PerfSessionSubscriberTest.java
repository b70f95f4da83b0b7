package app.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.sessions.api.SessionSubscriber;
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
        assertFalse(new PerfSessionSubscriber(new ConfigResolver()).isDataCollectionEnabled());

        PerfSessionSubscriber subscriber = new PerfSessionSubscriber(singleton);
        assertTrue(subscriber.isDataCollectionEnabled());
        singleton.setIsPerformanceCollectionDeactivated(true);
        assertFalse(subscriber.isDataCollectionEnabled());
    }

    @Test
    public void sessionChangeStartsAPerfSessionWithTheSameId() {
        PerfSessionSubscriber subscriber = new PerfSessionSubscriber(ConfigResolver.getInstance());
        assertEquals(SessionSubscriber.Name.PERFORMANCE, subscriber.getSessionSubscriberName());
        subscriber.onSessionChanged(new SessionSubscriber.SessionDetails("abc"));
        assertEquals("abc", SessionManager.getInstance().perfSession().sessionId());
    }
}
