/*
 * Protobuf lite builder for UploadPolicy, seeded from its default instance and adding no setters.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UploadPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UploadPolicyBuilder() {
        super(UploadPolicy.defaultInstance());
    }
}
