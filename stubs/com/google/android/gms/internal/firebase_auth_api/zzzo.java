// Stands in for Tink's Bytes as Firebase Auth ships it (obfuscated): an immutable copy of a byte array.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class zzzo {
    private final byte[] data;

    private zzzo(byte[] data) {
        this.data = data;
    }

    public static zzzo zzb(byte[] data) {
        return new zzzo(data.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzzo && Arrays.equals(((zzzo) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return Arrays.toString(data);
    }
}
