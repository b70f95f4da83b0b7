package app.listener;

/**
 * Listener of remote config parameter reads.
 */
public interface ConfigListener {
}
