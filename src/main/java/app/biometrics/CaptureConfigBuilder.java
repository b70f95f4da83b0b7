/*
 * Protobuf lite builder for CaptureConfig, seeded from its default instance, with no setters of
 * its own.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptureConfigBuilder extends GeneratedMessageLite.Builder<CaptureConfig, CaptureConfigBuilder> implements MessageLiteOrBuilder {
    public CaptureConfigBuilder() {
        super(CaptureConfig.getDefaultInstance());
    }
}
