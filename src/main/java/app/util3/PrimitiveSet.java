/*
 * Keeps each added primitive as a PrimitiveEntry with its tag variant and key id, in insertion
 * order. addPrimitive appends and returns the new entry, and getPrimitives scans all entries for
 * those whose identifier matches a given prefix.
 */
package app.util3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.enrollment.biometric.PrimitiveEntry;
import app.proto.TagPrefixType;

/**
 * The primitives of a keyset, looked up by their tag prefix; primary makes new tags.
 */
public final class PrimitiveSet {
    private final List<PrimitiveEntry> entries = new ArrayList<>();
    public Object primary;

    public PrimitiveEntry addPrimitive(Object primitive, TagPrefixType variant, int keyId) {
        PrimitiveEntry entry = new PrimitiveEntry(primitive, variant, keyId);
        entries.add(entry);
        return entry;
    }

    public List<PrimitiveEntry> getPrimitives(byte[] prefix) {
        List<PrimitiveEntry> result = new ArrayList<>();
        for (PrimitiveEntry entry : entries) {
            // Compares byte contents, not array identity. A prefix that matches nothing yields an
            // empty list, and several matches come back in insertion order.
            if (Arrays.equals(entry.getIdentifier(), prefix)) {
                result.add(entry);
            }
        }
        return result;
    }
}
