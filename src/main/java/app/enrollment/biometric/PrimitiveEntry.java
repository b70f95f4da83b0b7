package app.enrollment.biometric;

import java.nio.ByteBuffer;

import app.proto.TagPrefixType;

/**
 * One key of a primitive set: its primitive, its tag prefix variant and its key id.
 */
public final class PrimitiveEntry {
    public final Object primitive;
    public final TagPrefixType variant;
    public final int keyId;

    public PrimitiveEntry(Object primitive, TagPrefixType variant, int keyId) {
        this.primitive = primitive;
        this.variant = variant;
        this.keyId = keyId;
    }

    /**
     * 0x01 and the 4-byte key id for TINK, 0x00 and the key id for LEGACY and CRUNCHY, nothing for
     * RAW.
     */
    public byte[] getIdentifier() {
        switch (variant) {
            case TINK:
                // 5 bytes: marker 1, then keyId big-endian, ByteBuffer's default order. keyId 1
                // gives 01 00 00 00 01.
                return ByteBuffer.allocate(5).put((byte) 1).putInt(keyId).array();
            case LEGACY:
            case CRUNCHY:
                // Same layout with marker 0. keyId 1 gives 00 00 00 00 01.
                return ByteBuffer.allocate(5).put((byte) 0).putInt(keyId).array();
            default:
                // Every other variant, RAW included, gets an empty prefix.
                return new byte[0];
        }
    }
}
