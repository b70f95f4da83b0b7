/*
 * Exercises the Remote Config tasks that move a ConfigContainer between the fetched and activated
 * cache clients wrapped by one FirebaseRemoteConfig. RemoteConfigCallable puts a container into a
 * cache, ConfigContinuation activates what was fetched, and RemoteConfigTask either clears the
 * activated cache or returns the config info, depending on its number.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import org.junit.Test;

public class RemoteConfigTasksTest {
    /**
     * JUnit builds a new test instance for each method, so every test starts with empty caches.
     */
    private final ConfigCacheClient fetched = new ConfigCacheClient();
    private final ConfigCacheClient activated = new ConfigCacheClient();
    private final FirebaseRemoteConfig config = new FirebaseRemoteConfig(fetched, activated);

    @Test
    public void fetchThenActivateActivatesTheFetchedConfigs() throws Exception {
        ConfigContainer container = new ConfigContainer();
        new RemoteConfigCallable(1, fetched, container).call();
        ConfigContinuation continuation = new ConfigContinuation(config);
        // Given a plain argument, then returns a Task whose result is true after the fetched
        // container has been copied into the activated cache.
        assertEquals(true, continuation.then((Object) null).getResult());
        assertSame(container, activated.getBlocking());
    }

    @Test
    public void activateResultIsTrueOnlyForASuccessfulPut() {
        ConfigContainer container = new ConfigContainer();
        new RemoteConfigCallable(1, fetched, container).call();
        ConfigContinuation continuation = new ConfigContinuation(config);
        Task<ConfigContainer> failed = Tasks.forException(new IllegalStateException("put"));
        // Given a failed put task, then returns false and leaves the fetched container in place.
        assertEquals(false, continuation.then(failed));
        assertSame(container, fetched.getBlocking());
        assertEquals(true, continuation.then(Tasks.forResult(container)));
        // A successful put result returns true and empties the fetched cache.
        assertNull(fetched.getBlocking());
    }

    @Test
    public void cacheWriteThenResetAndInfoRead() {
        ConfigContainer container = new ConfigContainer();
        // A negative number still writes the container into the cache it is given.
        new RemoteConfigCallable(-5, activated, container).call();
        assertSame(container, activated.getBlocking());
        // Number 0 empties the activated cache, and number 1 returns a FirebaseRemoteConfigInfo.
        new RemoteConfigTask(config, 0).call();
        assertNull(activated.getBlocking());
        assertTrue(new RemoteConfigTask(config, 1).call() instanceof FirebaseRemoteConfigInfo);
    }
}
