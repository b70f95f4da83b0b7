package app.config;

import java.util.Map;

import app.timing.Timer;

/**
 * Implementations supply a raw header Map and a Timer.
 */
public interface ConfigSource {
    Map getHeaders();

    Timer getTimer();
}
