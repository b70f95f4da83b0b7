package app.internal;

import com.google.firebase.inject.Provider;

/**
 * Executor selector: keeps the provider of the thread pool settings and resolves it only when
 * asked.
 */
public class ProviderBridge {
    /**
     * This class never calls get(); users resolve the settings themselves.
     */
    public final Provider<ThreadPoolSettings> provider;

    public ProviderBridge(Provider<ThreadPoolSettings> provider) {
        this.provider = provider;
    }
}
