// Stands in for Firebase Auth's internal byte string as the shipped code names it.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzzo {
  private final byte[] bytes;

  private zzzo(byte[] bytes) {
    this.bytes = bytes;
  }

  public static zzzo zzb(byte[] bytes) {
    return new zzzo(bytes.clone());
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }
}
