package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.j_2;
import app.analytics.AnalyticsSession;
import app.data.DataSource;
import app.internal.CleanerReference;
import app.internal.HttpClient;
import app.internal.ProviderBridge;
import app.internal.ReferenceTracker;
import app.internal.Settings2;
import app.internal.TrackerWrapper;
import app.provider.ComponentSet;
import app.provider.ProviderHolder;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ComponentFactoriesTest {
    /** Container over fixed instances; counts how often each class is resolved. */
    private static final class FakeContainer implements ComponentContainer {
        final Map<Class<?>, Object> instances = new HashMap<>();
        final Map<Class<?>, Integer> gets = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> Provider<T> getProvider(Class<T> anInterface) {
            return () -> {
                gets.merge(anInterface, 1, Integer::sum);
                return (T) instances.get(anInterface);
            };
        }

        @Override
        public <T> Set<T> setOf(Class<T> anInterface) {
            return Collections.emptySet();
        }

        int getsOf(Class<?> c) {
            return gets.getOrDefault(c, 0);
        }
    }

    @Test
    public void cleanerTracksItsOwnReferenceOnADaemonThread() {
        ReferenceTracker tracker = (ReferenceTracker) CleanerFactory.INSTANCE.create(new FakeContainer());
        assertEquals(1, tracker.references.size());
        boolean daemonCleaner = Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("MlKitCleaner") && t.isAlive() && t.isDaemon());
        assertTrue(daemonCleaner);
    }

    @Test
    public void cleanerLoopCleansEnqueuedReferencesUntilTheSetIsEmpty() {
        ReferenceTracker tracker = new ReferenceTracker();
        CleanerReference reference = new CleanerReference(new ReferenceTracker(), tracker.referenceQueue, tracker.references);
        tracker.references.add(reference);
        reference.enqueue();
        new j_2(tracker.referenceQueue, tracker.references, 27).run();
        assertTrue(tracker.references.isEmpty());
    }

    @Test
    public void closeGuardWrapsTheContainersTracker() {
        FakeContainer container = new FakeContainer();
        ReferenceTracker tracker = new ReferenceTracker();
        container.instances.put(ReferenceTracker.class, tracker);
        assertSame(tracker, ((TrackerWrapper) TrackerFactory.INSTANCE.create(container)).tracker);
    }

    @Test(expected = ClassCastException.class)
    public void closeGuardRejectsAnotherType() {
        FakeContainer container = new FakeContainer();
        container.instances.put(ReferenceTracker.class, new HttpClient());
        TrackerFactory.INSTANCE.create(container);
    }

    @Test
    public void threadPoolIsNewEachTimeAndTheSelectorResolvesItLazily() {
        FakeContainer container = new FakeContainer();
        assertNotSame(SettingsFactory.INSTANCE.create(container), SettingsFactory.INSTANCE.create(container));
        container.instances.put(Settings2.class, new Settings2());
        ProviderBridge bridge = (ProviderBridge) ProviderFactory.INSTANCE.create(container);
        assertEquals(0, container.getsOf(Settings2.class));
        assertSame(container.instances.get(Settings2.class), bridge.provider.get());
    }

    @Test
    public void remoteModelSourceRegistrationAndManager() {
        FakeContainer container = new FakeContainer();
        HttpClient client = new HttpClient();
        container.instances.put(HttpClient.class, client);
        container.instances.put(DataSource.class, ClientProviderFactory.INSTANCE.create(container));
        ProviderHolder holder = (ProviderHolder) ClientFactory.INSTANCE.create(container);
        assertEquals(0, container.getsOf(DataSource.class));
        assertSame(client, holder.provider.get().httpClient);
        assertTrue(((ComponentSet) SetBindingFactory.INSTANCE.create(container)).holders.isEmpty());
    }

    @Test
    public void analyticsSessionResolvesTheClientOncePerCreate() {
        FakeContainer container = new FakeContainer();
        AnalyticsSession first = (AnalyticsSession) AnalyticsFactory.INSTANCE.create(container);
        assertEquals(1, container.getsOf(HttpClient.class));
        assertNotSame(first, AnalyticsFactory.INSTANCE.create(container));
        assertEquals(2, container.getsOf(HttpClient.class));
    }
}
