package transport;

import codec.Encoding;

/**
 * An event payload: its bytes and how they are encoded.
 */
public final class AppComponent {
    public final Encoding encoding;
    /**
     * The array is stored as given, not copied, so later changes by the caller show here.
     */
    public final byte[] bytes;

    public AppComponent(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
