// Stands in for ML Kit's protobuf field-tag builder as the shipped code names it: zza sets the
// tag, zzb makes the annotation that carries it.
package com.google.android.gms.internal.mlkit_vision_common;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class zzae {
  private int tag;

  public zzae zza(int tag) {
    this.tag = tag;
    return this;
  }

  public Annotation zzb() {
    return new Tag(tag);
  }

  @Retention(RetentionPolicy.RUNTIME)
  public @interface Protobuf {
    int tag();
  }

  public static final class Tag implements Protobuf {
    private final int tag;

    public Tag(int tag) {
      this.tag = tag;
    }

    @Override
    public int tag() {
      return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
      return Protobuf.class;
    }
  }
}
