package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.internal.Settings2;

public final class SettingsFactory implements ComponentFactory {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Each call builds a new Settings2 and reads nothing from the container.
        return new Settings2();
    }
}
