package app.timing;

/**
 * The timer a ConfigSource hands out; its callers use none of its members.
 */
public final class Timer {
}
