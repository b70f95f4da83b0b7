package app.provider;

import com.google.firebase.inject.Provider;

import app.data.DataSource;

/**
 * Remote model registration; holds a lazy provider of its data source.
 */
public class ProviderHolder {
    /**
     * Held unresolved; this class never calls get() on it.
     */
    public final Provider<DataSource> provider;

    public ProviderHolder(Provider<DataSource> provider) {
        this.provider = provider;
    }
}
