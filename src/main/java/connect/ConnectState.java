package connect;

/**
 * Whether the scanner screen connects for the first time or again.
 */
public enum ConnectState {
    INITIAL_CONNECT,
    RECONNECT
}
