package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UploadPolicy extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CO_SYNC_FIELD_NUMBER = 2;
    private static final UploadPolicy DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int RENRANIA_FIELD_NUMBER = 1;
    private int bitField0_;
    private StreamController coSync_;
    private Modality renrania_;

    static {
        UploadPolicy uploadPolicy = new UploadPolicy();
        DEFAULT_INSTANCE = uploadPolicy;
        GeneratedMessageLite.registerDefaultInstance(UploadPolicy.class, uploadPolicy);
    }

    public UploadPolicy() {
    }

    public static void setCoSync(UploadPolicy uploadPolicy, StreamController streamController) {
        if (streamController != null) {
            uploadPolicy.coSync_ = streamController;
            uploadPolicy.bitField0_ |= 2;
            return;
        }
        throw null;
    }

    public static void setPrimaryUpload(UploadPolicy uploadPolicy, Modality modality) {
        if (modality != null) {
            uploadPolicy.renrania_ = modality;
            uploadPolicy.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    public static UploadPolicy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UploadPolicy defaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static UploadPolicyBuilder newBuilder() {
        return (UploadPolicyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UploadPolicy();
            case NEW_BUILDER:
                return new UploadPolicyBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "renrania_", "coSync_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UploadPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final StreamController getCoSync() {
        StreamController streamController = this.coSync_;
        return streamController == null ? StreamController.getDefaultInstance() : streamController;
    }

    public final Modality getPrimaryUpload() {
        Modality modality = this.renrania_;
        return modality == null ? Modality.defaultInstanceView() : modality;
    }
}
