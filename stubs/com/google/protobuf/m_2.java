// Stands in for protobuf-lite's ByteString as the shipped code names it.
package com.google.protobuf;

public final class m_2 {
  public final ByteString bytes;

  public m_2(ByteString bytes) {
    this.bytes = bytes;
  }
}
