package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Identification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Identification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int threshold_;
    private int modality_;

    static {
        Identification identification = new Identification();
        DEFAULT_INSTANCE = identification;
        GeneratedMessageLite.registerDefaultInstance(Identification.class, identification);
    }

    public static void setThreshold(Identification identification, int value) {
        identification.threshold_ = value;
    }

    public static void setModality(Identification identification, Scope value) {
        identification.modality_ = value.getNumber();
    }

    public static Identification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Identification getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Identification();
            case NEW_BUILDER:
                return new ModalityFilterBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\f", new Object[]{"threshold_", "modality_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Identification.class) {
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
