/*
 * Resolves HttpClient from the container right away and passes it to a new DataSource, unlike
 * ClientFactory, which hands over a DataSource Provider.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.data.DataSource;
import app.internal.HttpClient;

public final class ClientProviderFactory implements ComponentFactory {
    public static final ClientProviderFactory INSTANCE = new ClientProviderFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DataSource(componentContainer.get(HttpClient.class));
    }
}
