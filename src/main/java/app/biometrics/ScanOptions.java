package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScanOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ScanOptions DEFAULT_INSTANCE;
    public static final int HIGH_FIELD_NUMBER = 3;
    public static final int LOW_FIELD_NUMBER = 1;
    public static final int MEDIUM_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int high_;
    private int low_;
    private int medium_;

    static {
        ScanOptions scanOptions = new ScanOptions();
        DEFAULT_INSTANCE = scanOptions;
        GeneratedMessageLite.registerDefaultInstance(ScanOptions.class, scanOptions);
    }

    public ScanOptions() {
    }

    public static void setHigh(ScanOptions scanOptions, int i) {
        scanOptions.high_ = i;
    }

    public static void setLow(ScanOptions scanOptions, int i) {
        scanOptions.low_ = i;
    }

    public static void setMedium(ScanOptions scanOptions, int i) {
        scanOptions.medium_ = i;
    }

    public static ScanOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanOptions defaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static ThresholdsBuilder newBuilder() {
        return (ThresholdsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScanOptions();
            case NEW_BUILDER:
                return new ThresholdsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"low_", "medium_", "high_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScanOptions.class) {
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

    public final int getHigh() {
        return this.high_;
    }

    public final int getLow() {
        return this.low_;
    }

    public final int getMedium() {
        return this.medium_;
    }
}
