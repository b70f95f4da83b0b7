/*
 * Checks ProtoValueEncoderContext and CountingOutputStream. ProtoValueEncoderContext writes one
 * value as a protobuf field whose tag comes from the AtProtobuf property of its field descriptor.
 * CountingOutputStream counts the bytes written to it. JUnit makes a new instance for each test,
 * so every test gets its own buffer and context.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.c_2;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class EncodingTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ProtoValueEncoderContext context = new ProtoValueEncoderContext(new c_2(out));

    {
        // The instance initializer gives every add in these tests tag 1.
        context.fieldDescriptor = FieldDescriptor.builder("flag").withProperty(AtProtobuf.builder().tag(1).build()).build();
    }

    @Test
    public void aBooleanIsWrittenAsOneIntField() throws Exception {
        context.add(true);
        assertArrayEquals(new byte[] {0x08, 0x01}, out.toByteArray());
    }

    @Test
    public void valuesGoToTheirWireTypes() throws Exception {
        context.add("ab");
        // Resetting valueAdded lets one context write several values, each appended to the same
        // buffer.
        context.valueAdded = false;
        context.add(7L);
        context.valueAdded = false;
        context.add(1.0f);
        // A string, a long and a float land in the length-delimited, varint and fixed32 wire types
        // in turn, all under tag 1.
        assertArrayEquals(new byte[] {0x0A, 0x02, 'a', 'b', 0x08, 0x07, 0x0D, 0, 0, (byte) 0x80, 0x3F}, out.toByteArray());
    }

    @Test
    public void aSecondValueIsRefused() throws Exception {
        context.add(1);
        // The context writes only one value, so the second add throws.
        EncodingException e = assertThrows(EncodingException.class, () -> context.add(2.0));
        assertEquals("Cannot encode a second value in the ValueEncoderContext", e.getMessage());
        // The refused add leaves the first value's bytes untouched.
        assertArrayEquals(new byte[] {0x08, 0x01}, out.toByteArray());
    }

    @Test
    public void theSinkCountsBytesWithinBounds() {
        CountingOutputStream sink = new CountingOutputStream();
        byte[] b10 = new byte[10];
        sink.write(1);
        sink.write(new byte[4]);
        sink.write(b10, 2, 5);
        // 1 + 4 + 5 bytes gives 10.
        assertEquals(10, sink.size);
        // Offset 8 plus length 5 runs past the 10-byte array, and a negative offset is also
        // rejected. Neither rejected write changes the count.
        assertThrows(IndexOutOfBoundsException.class, () -> sink.write(b10, 8, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> sink.write(b10, -1, 1));
        assertEquals(10, sink.size);
    }
}
