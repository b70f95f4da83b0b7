/*
 * Builds a ProviderHolder from a Provider of DataSource, passing the Provider rather than a
 * DataSource taken from the container at creation.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.data.DataSource;
import app.provider.ProviderHolder;

public final class ClientFactory implements ComponentFactory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ProviderHolder(componentContainer.getProvider(DataSource.class));
    }
}
