// Stands in for protobuf-lite's Schema as the shipped code names it: j writes a message through
// a writer, e gives its size in bytes.
package com.google.protobuf;

import java.io.IOException;

public interface j2_2<T> {
  void j(T message, Object writer) throws IOException;

  int e(T message);
}
