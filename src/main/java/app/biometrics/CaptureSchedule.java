/*
 * Protobuf lite message type with no declared fields; one default instance is created and
 * registered when the class loads. The protobuf runtime drives the class through dynamicMethod,
 * asking it for new instances, builders, the schema, the default instance and the parser.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureSchedule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final CaptureSchedule DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;

    static {
        CaptureSchedule message = new CaptureSchedule();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(CaptureSchedule.class, message);
    }

    public static CaptureSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CaptureSchedule();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema info is built from the default instance with no field-name array.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureSchedule.class) {
                        // Re-read under the class lock, so a thread that lost the race reuses the
                        // parser already built instead of making a second one.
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
                // With no fields there is nothing to validate, so initialization is reported as
                // done and SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
