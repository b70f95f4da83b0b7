package app.config;

import java.util.Map;

import app.timing.Timer2;

/**
 * Implementations supply a raw header Map and a Timer2.
 */
public interface ConfigSource {
    Map getHeaders();

    Timer2 getTimer();
}
