package app.proto;

/**
 * How a key marks its tags: TINK with 0x01 and the key id, LEGACY and CRUNCHY with 0x00 and the
 * key id, RAW with nothing.
 */
public enum TagPrefixType {
    /**
     * Prefixed tags start with 5 bytes: one marker byte and a 4-byte key id.
     */
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
