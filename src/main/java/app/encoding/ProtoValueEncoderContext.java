/*
 * Adapts ValueEncoderContext so that one value is passed to the held c_2 encoder under the current
 * fieldDescriptor and repeated flag. Each add calls ensureSingleValue first. The first value goes
 * through, and any later add on the same context throws EncodingException. Nothing in this class
 * clears valueAdded.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {

    public final c_2 encoder;
    /**
     * Public and set from outside before an add. Every add passes it, with repeated, to the
     * encoder unchanged.
     */
    public FieldDescriptor fieldDescriptor;
    public boolean valueAdded = false;
    public boolean repeated = false;

    public ProtoValueEncoderContext(c_2 encoder) {
        this.encoder = encoder;
    }

    public final void ensureSingleValue() {
        if (valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueAdded = true;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        ensureSingleValue();
        encoder.add(fieldDescriptor, value, repeated);
        // Returning this allows chaining, but a chained second add fails the single-value check.
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        ensureSingleValue();
        encoder.add(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        ensureSingleValue();
        encoder.add(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        ensureSingleValue();
        encoder.add(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        ensureSingleValue();
        encoder.add(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureSingleValue();
        // Booleans go through the int overload as 1 for true and 0 for false.
        encoder.add(fieldDescriptor, value ? 1 : 0, repeated);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        ensureSingleValue();
        encoder.add(fieldDescriptor, value, repeated);
        return this;
    }
}
