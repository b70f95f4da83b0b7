// Stands in for protobuf-lite's obfuscated name of Internal.EnumLiteMap, the wire-number lookup of
// a proto enum.
package com.google.protobuf;

public interface t0_2 extends Internal.EnumLiteMap {
}
