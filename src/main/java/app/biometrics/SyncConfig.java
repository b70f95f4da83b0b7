package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SyncConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SyncConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int syncStrategy_;
    private UploadPolicy uploadPolicy_;
    private CaptureSchedule captureSchedule_;

    static {
        SyncConfig syncConfig = new SyncConfig();
        DEFAULT_INSTANCE = syncConfig;
        GeneratedMessageLite.registerDefaultInstance(SyncConfig.class, syncConfig);
    }

    public static void setSyncStrategy(SyncConfig syncConfig, SyncStrategy value) {
        syncConfig.syncStrategy_ = value.getNumber();
    }

    public static void setUploadPolicy(SyncConfig syncConfig, UploadPolicy value) {
        value.getClass();
        syncConfig.uploadPolicy_ = value;
        syncConfig.bitField0_ |= 1;
    }

    public static void setCaptureSchedule(SyncConfig syncConfig, CaptureSchedule value) {
        value.getClass();
        syncConfig.captureSchedule_ = value;
        syncConfig.bitField0_ |= 2;
    }

    public static SyncConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncConfig getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncConfig();
            case NEW_BUILDER:
                return new SyncConfigBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u1009\0\u0003\u1009\u0001", new Object[]{"bitField0_", "syncStrategy_", "uploadPolicy_", "captureSchedule_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncConfig.class) {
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
}
