package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.internal.ProviderBridge;
import app.internal.ThreadPoolSettings;

public final class ProviderFactory implements ComponentFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Passes a Provider rather than an instance, so ThreadPoolSettings is resolved only when the
        // bridge asks.
        return new ProviderBridge(componentContainer.getProvider(ThreadPoolSettings.class));
    }
}
