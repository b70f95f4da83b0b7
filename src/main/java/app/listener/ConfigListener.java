package app.listener;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.function.BiConsumer;

/**
 * Listener of remote config parameter reads: the handler calls it with the parameter's key and the
 * container that served it.
 */
public interface ConfigListener extends BiConsumer<String, ConfigContainer> {
}
