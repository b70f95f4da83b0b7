package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScannerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ScannerSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private boolean analyticsEnabled_;
    private boolean biometricsEnabled_;
    private boolean liveFeedbackEnabled_;
    private String name_ = "";
    private String label_ = "";
    private KeyMaterial primaryKey_;
    private KeyMaterial secondaryKey_;

    static {
        ScannerSettings scannerSettings = new ScannerSettings();
        DEFAULT_INSTANCE = scannerSettings;
        GeneratedMessageLite.registerDefaultInstance(ScannerSettings.class, scannerSettings);
    }

    public static void setAnalyticsEnabled(ScannerSettings settings, boolean value) {
        settings.analyticsEnabled_ = value;
    }

    public static void setBiometricsEnabled(ScannerSettings settings, boolean value) {
        settings.biometricsEnabled_ = value;
    }

    public static void setLiveFeedbackEnabled(ScannerSettings settings, boolean value) {
        settings.liveFeedbackEnabled_ = value;
    }

    public static void setName(ScannerSettings settings, String value) {
        value.getClass();
        settings.name_ = value;
    }

    public static void setLabel(ScannerSettings settings, String value) {
        value.getClass();
        settings.label_ = value;
    }

    public static void setPrimaryKey(ScannerSettings settings, KeyMaterial value) {
        value.getClass();
        settings.primaryKey_ = value;
        settings.bitField0_ |= 1;
    }

    public static void setSecondaryKey(ScannerSettings settings, KeyMaterial value) {
        value.getClass();
        settings.secondaryKey_ = value;
        settings.bitField0_ |= 2;
    }

    public static ScannerSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScannerSettings getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScannerSettings();
            case NEW_BUILDER:
                return new ScannerSettingsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u1009\0\u0007\u1009\u0001", new Object[]{"bitField0_", "analyticsEnabled_", "biometricsEnabled_", "liveFeedbackEnabled_", "name_", "label_", "primaryKey_", "secondaryKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScannerSettings.class) {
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
