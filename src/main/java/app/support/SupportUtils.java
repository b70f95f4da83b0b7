package app.support;

public final class SupportUtils {
    /** The prefix of tags made by RAW keys: none. */
    public static final byte[] rawPrefix = new byte[0];

    private SupportUtils() {
    }
}
