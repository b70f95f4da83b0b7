package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.internal.ThreadPoolSettings;

public final class SettingsFactory implements ComponentFactory {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Each call builds a new ThreadPoolSettings and reads nothing from the container.
        return new ThreadPoolSettings();
    }
}
