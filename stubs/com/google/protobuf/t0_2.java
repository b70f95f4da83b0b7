// Stands in for protobuf-lite's EnumLiteMap as the shipped code names it: convert maps a wire
// number to its enum constant.
package com.google.protobuf;

public interface t0_2 extends Internal.EnumLiteMap<Internal.EnumLite> {
  Object convert(Object number);

  @Override
  default Internal.EnumLite findValueByNumber(int number) {
    return (Internal.EnumLite) convert(number);
  }
}
