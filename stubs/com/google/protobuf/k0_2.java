// Stands in for protobuf-lite's obfuscated default-instance parser: the library's
// DefaultInstanceBasedParser, which parses messages of its default instance's type.
package com.google.protobuf;

public class k0_2<T extends GeneratedMessageLite<T, ?>> extends GeneratedMessageLite.DefaultInstanceBasedParser<T> {
    public k0_2(T defaultInstance) {
        super(defaultInstance);
    }
}
