// Stands in for ML Kit's protobuf field-tag builder as the shipped code names it: zza sets the
// tag, zzb makes the annotation that carries it.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.android.gms.internal.mlkit_vision_common.zzae;

import java.lang.annotation.Annotation;

public final class zzfc {
  private int tag;

  public zzfc zza(int tag) {
    this.tag = tag;
    return this;
  }

  public Annotation zzb() {
    return new zzae.Tag(tag);
  }
}
