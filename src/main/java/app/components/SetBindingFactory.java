/*
 * Gathers the ProviderHolder instances the container offers as a set through setOf and wraps that
 * set in a new ComponentSet for consumers needing them together.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.provider.ComponentSet;
import app.provider.ProviderHolder;

public final class SetBindingFactory implements ComponentFactory {
    public static final SetBindingFactory INSTANCE = new SetBindingFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ComponentSet(componentContainer.setOf(ProviderHolder.class));
    }
}
