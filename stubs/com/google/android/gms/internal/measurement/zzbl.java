// Stands in for the measurement SDK's command names as the shipped code names them.
package com.google.android.gms.internal.measurement;

public final class zzbl {
  public final String name;

  public zzbl(String name) {
    this.name = name;
  }
}
