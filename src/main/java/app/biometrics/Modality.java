package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Modality extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Modality DEFAULT_INSTANCE;
    public static final int KIND_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int kind_;

    static {
        Modality modality = new Modality();
        DEFAULT_INSTANCE = modality;
        GeneratedMessageLite.registerDefaultInstance(Modality.class, modality);
    }

    public Modality() {
    }

    public static void setKind(Modality modality, DataSharingLevel dataSharingLevel) {
        if (dataSharingLevel != null) {
            modality.kind_ = dataSharingLevel.getNumber();
            return;
        }
        throw null;
    }

    public static Modality defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Modality defaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static ModalityBuilder newBuilder() {
        return (ModalityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Modality();
            case NEW_BUILDER:
                return new ModalityBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f", new Object[]{"kind_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Modality.class) {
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

    public final DataSharingLevel getKind() {
        DataSharingLevel forNumber = DataSharingLevel.forNumber(this.kind_);
        return forNumber == null ? DataSharingLevel.UNRECOGNIZED : forNumber;
    }
}
