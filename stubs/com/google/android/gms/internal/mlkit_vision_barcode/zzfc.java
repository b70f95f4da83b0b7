// Stands in for ML Kit's obfuscated copy of the encoders' @Protobuf annotation builder: zza sets the
// field tag, zzb builds the annotation. It hands on to firebase-encoders-proto's AtProtobuf.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;

public final class zzfc {
    private final AtProtobuf builder = AtProtobuf.builder();

    public zzfc zza(int tag) {
        builder.tag(tag);
        return this;
    }

    public Annotation zzb() {
        return builder.build();
    }
}
