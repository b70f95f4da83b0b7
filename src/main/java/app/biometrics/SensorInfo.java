package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SensorInfo extends GeneratedMessageLite<SensorInfo, SensorInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CYPRESS_FIELD_NUMBER = 1;
    private static final SensorInfo DEFAULT_INSTANCE = new SensorInfo();
    private static volatile Parser<SensorInfo> PARSER = null;
    public static final int STM_FIELD_NUMBER = 2;
    public static final int UN20_FIELD_NUMBER = 3;
    private String cypress_ = "";
    private String stm_ = "";
    private String un20_ = "";

    public static void setCypress(SensorInfo sensorInfo, String str) {
        sensorInfo.getClass();
        str.getClass();
        sensorInfo.cypress_ = str;
    }

    public static void setStm(SensorInfo sensorInfo, String value) {
        sensorInfo.getClass();
        value.getClass();
        sensorInfo.stm_ = value;
    }

    public static void setUn20(SensorInfo sensorInfo, String str) {
        sensorInfo.getClass();
        str.getClass();
        sensorInfo.un20_ = str;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SensorInfo.class, DEFAULT_INSTANCE);
    }

    public static SensorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SensorInfo getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static SensorInfoBuilder newBuilder() {
        return (SensorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SensorInfo();
            case NEW_BUILDER:
                return new SensorInfoBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"cypress_", "stm_", "un20_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SensorInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SensorInfo.class) {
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

    public final String getCypress() {
        return this.cypress_;
    }

    public final String getStm() {
        return this.stm_;
    }

    public final String getUn20() {
        return this.un20_;
    }
}
