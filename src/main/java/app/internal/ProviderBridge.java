package app.internal;

import com.google.firebase.inject.Provider;

/**
 * Executor selector: keeps the provider of the thread pool settings and resolves it only when
 * asked.
 */
public class ProviderBridge {
    public final Provider<Settings2> provider;

    public ProviderBridge(Provider<Settings2> provider) {
        this.provider = provider;
    }
}
