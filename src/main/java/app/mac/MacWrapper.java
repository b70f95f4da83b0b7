/*
 * Computes and checks MAC tags across a set of keys, so one key set can hold several MAC keys.
 * Computing always uses the primary key and puts that key's identifier before the MAC. Verifying
 * picks keys by the tag's first five bytes, then falls back to keys listed under
 * SupportUtils.rawPrefix, which check the whole tag.
 */
package app.mac;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import app.common.ByteUtils;

import app.enrollment.biometric.MacPrimitive;
import app.enrollment.biometric.PrimitiveEntry;

import app.proto.TagPrefixType;

import app.support.SupportUtils;

import app.util3.PrimitiveSet;

public final class MacWrapper implements MacPrimitive {

    /**
     * For LEGACY keys this single zero byte is appended to the data before the MAC is computed or
     * checked.
     */
    public final byte[] legacyPrefix = new byte[]{0};
    public final PrimitiveSet primitiveSet;


    public MacWrapper(PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public void verifyMac(byte[] bytes, byte[] data) throws GeneralSecurityException {
        // A tag must have at least one MAC byte after the five-byte prefix, so a tag of exactly
        // five bytes is rejected.
        if (bytes.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }

        // For a 21-byte tag, bytes 0 to 4 select the keys and the remaining 16 bytes are the MAC.
        byte[] prefix = Arrays.copyOf(bytes, 5);
        byte[] mac = Arrays.copyOfRange(bytes, 5, bytes.length);
        List<PrimitiveEntry> primitives = primitiveSet.getPrimitives(prefix);

        for (var i = primitives.iterator(); i.hasNext(); ) {
            PrimitiveEntry entry = i.next();

            try {
                // Legacy keys were computed over data plus the zero byte, so verification must add
                // it too or valid tags fail.
                if (entry.variant.equals(TagPrefixType.LEGACY)) {
                    ((MacPrimitive) entry.primitive)
                            .verifyMac(mac, ByteUtils.concat(data, legacyPrefix));
                } else {
                    ((MacPrimitive) entry.primitive)
                            .verifyMac(mac, data);
                }
                // The first key that verifies ends the search; a failing key is only logged and
                // the next one is tried.
                return;
            } catch (GeneralSecurityException e) {
                MacPrimitiveFactory.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }

        // Keys under rawPrefix check the full tag, prefix bytes included, since their tags carry
        // no key identifier.
        for (PrimitiveEntry prefixEmpty : primitiveSet.getPrimitives(SupportUtils.rawPrefix)) {
            try {
                ((MacPrimitive) prefixEmpty.primitive)
                        .verifyMac(bytes, data);
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }

        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public byte[] computeMac(byte[] bytes) throws GeneralSecurityException {
        // Output is the primary key's identifier followed by its MAC; for LEGACY the MAC covers
        // the data plus the zero byte.
        if (((PrimitiveEntry) primitiveSet.primary).variant.equals(TagPrefixType.LEGACY)) {
            return ByteUtils.concat(((PrimitiveEntry) primitiveSet.primary).getIdentifier(),
                    ((MacPrimitive) ((PrimitiveEntry) primitiveSet.primary).primitive)
                            .computeMac(ByteUtils.concat(bytes, legacyPrefix)));
        }
        return ByteUtils.concat(((PrimitiveEntry) primitiveSet.primary).getIdentifier(),
                ((MacPrimitive) ((PrimitiveEntry) primitiveSet.primary).primitive)
                        .computeMac(bytes));
    }
}
