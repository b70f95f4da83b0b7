// Stands in for protobuf-lite's CodedOutputStream as the shipped code names it; k is the writer
// that schemas write nested messages through.
package com.google.protobuf;

import java.io.IOException;

public final class v_2 {
  public final CodedOutputStream out;
  public Object k;

  public v_2(CodedOutputStream out) {
    this.out = out;
  }

  public void u0(int fieldNumber, boolean value) throws IOException {
    out.writeBool(fieldNumber, value);
  }

  public void w0(int fieldNumber, ByteString value) throws IOException {
    out.writeBytes(fieldNumber, value);
  }

  public void A0(int fieldNumber, long value) throws IOException {
    out.writeFixed64(fieldNumber, value);
  }

  public void C0(int fieldNumber, int value) throws IOException {
    out.writeInt32(fieldNumber, value);
  }

  public void y0(int fieldNumber, int value) throws IOException {
    out.writeFixed32(fieldNumber, value);
  }

  public void L0(int fieldNumber, long value) throws IOException {
    out.writeUInt64(fieldNumber, value);
  }

  public void J0(int fieldNumber, int value) throws IOException {
    out.writeUInt32(fieldNumber, value);
  }

  public void I0(int fieldNumber, int wireType) throws IOException {
    out.writeTag(fieldNumber, wireType);
  }

  /**
   * Unlike protobuf's own writer, which hands the schema a writer over the same stream, this
   * passes k, which needn't wrap out.
   */
  @SuppressWarnings("unchecked")
  public void E0(int fieldNumber, u1_2 message, j2_2 schema) throws IOException {
    out.writeTag(fieldNumber, 2);
    out.writeUInt32NoTag(schema.e(message));
    schema.j(message, k);
  }
}
