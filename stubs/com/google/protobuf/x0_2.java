// Stands in for protobuf-lite's ListAdapter.Converter as the shipped code names it.
package com.google.protobuf;

public interface x0_2 extends Internal.ListAdapter.Converter<Object, Object> {
}
