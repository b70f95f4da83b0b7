package app.helper;

/**
 * The helper that the serial-entry-pair screen is given; nothing in the app calls a member of it.
 */
public final class Helper {
}
