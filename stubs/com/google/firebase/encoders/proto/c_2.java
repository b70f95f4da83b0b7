// Stands in for firebase-encoders-proto's obfuscated field writer: each add writes one field,
// tagged by its @Protobuf property, through the library's ProtobufDataEncoderContext. The boolean
// skips a zero or empty value.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

public class c_2 {
    private final ProtobufDataEncoderContext context;

    public c_2(OutputStream output) {
        context = new ProtobufDataEncoderContext(output, Collections.emptyMap(), Collections.emptyMap(), null);
    }

    public c_2 add(FieldDescriptor field, Object value, boolean skipEmpty) throws IOException {
        context.add(field, value, skipEmpty);
        return this;
    }

    public c_2 add(FieldDescriptor field, double value, boolean skipEmpty) throws IOException {
        context.add(field, value, skipEmpty);
        return this;
    }

    public c_2 add(FieldDescriptor field, float value, boolean skipEmpty) throws IOException {
        context.add(field, value, skipEmpty);
        return this;
    }

    public c_2 add(FieldDescriptor field, int value, boolean skipEmpty) throws IOException {
        context.add(field, value, skipEmpty);
        return this;
    }

    public c_2 add(FieldDescriptor field, long value, boolean skipEmpty) throws IOException {
        context.add(field, value, skipEmpty);
        return this;
    }
}
