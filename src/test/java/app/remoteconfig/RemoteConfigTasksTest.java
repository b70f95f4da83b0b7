package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import org.junit.Test;

public class RemoteConfigTasksTest {
    private final ConfigCacheClient fetched = new ConfigCacheClient();
    private final ConfigCacheClient activated = new ConfigCacheClient();
    private final FirebaseRemoteConfig config = new FirebaseRemoteConfig(fetched, activated);

    @Test
    public void settingsApplyIsWhatTheInfoReadReturns() {
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
        assertNull(new RemoteConfigCallable(0, config, settings).call());
        assertTrue(new RemoteConfigTask(config, 1).call() instanceof FirebaseRemoteConfigInfo);
    }

    @Test(expected = ClassCastException.class)
    public void settingsApplyRejectsACacheWrite() {
        new RemoteConfigCallable(0, fetched, new ConfigContainer()).call();
    }

    @Test
    public void cacheWriteForAnyNonZeroKind() {
        ConfigContainer container = new ConfigContainer();
        new RemoteConfigCallable(1, fetched, container).call();
        assertSame(container, fetched.getBlocking());
        new RemoteConfigCallable(-5, activated, container).call();
        assertSame(container, activated.getBlocking());
    }

    @Test
    public void deferredBodyResets() {
        new RemoteConfigCallable(0, config, new FirebaseRemoteConfigSettings()).call();
        new RemoteConfigCallable(1, activated, new ConfigContainer()).call();
        new RemoteConfigTask(config, 0).call();
        assertNull(activated.getBlocking());
    }

    @Test
    public void fetchThenActivateActivatesTheFetchedConfigs() throws Exception {
        ConfigContainer container = new ConfigContainer();
        new RemoteConfigCallable(1, fetched, container).call();
        ConfigContinuation continuation = new ConfigContinuation(config);
        assertEquals(true, continuation.then((Object) null).getResult());
        assertSame(container, activated.getBlocking());
    }

    @Test(expected = ClassCastException.class)
    public void fetchThenActivateTakesOnlyAVoidResult() {
        new ConfigContinuation(config).then((Object) "fetched");
    }

    @Test
    public void activateResultIsTrueOnlyForASuccessfulPut() {
        ConfigContainer container = new ConfigContainer();
        new RemoteConfigCallable(1, fetched, container).call();
        ConfigContinuation continuation = new ConfigContinuation(config);
        Task<ConfigContainer> failed = Tasks.forException(new IllegalStateException("put"));
        assertEquals(false, continuation.then(failed));
        assertSame(container, fetched.getBlocking());
        assertEquals(true, continuation.then(Tasks.forResult(container)));
        assertNull(fetched.getBlocking());
    }
}
