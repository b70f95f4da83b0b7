package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The stored user profile: six string fields, unset ones read as "".
 */
public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfileBuilder> implements MessageLiteOrBuilder {
    private static final UserProfile DEFAULT_INSTANCE = new UserProfile();
    private static volatile Parser<UserProfile> PARSER;
    private String id_ = "";
    private String mode_ = "";
    private String state_ = "";
    private String title_ = "";
    private String level_ = "";
    private String label_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
    }

    public static void setId(UserProfile profile, String value) {
        value.getClass();
        profile.id_ = value;
    }

    public static void setMode(UserProfile profile, String value) {
        value.getClass();
        profile.mode_ = value;
    }

    public static void setState(UserProfile profile, String value) {
        value.getClass();
        profile.state_ = value;
    }

    public static void setTitle(UserProfile profile, String value) {
        value.getClass();
        profile.title_ = value;
    }

    public static void setLevel(UserProfile profile, String value) {
        value.getClass();
        profile.level_ = value;
    }

    public static void setLabel(UserProfile profile, String value) {
        value.getClass();
        profile.label_ = value;
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfileBuilder newBuilder() {
        return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new UserProfileBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"id_", "mode_", "state_", "title_", "level_", "label_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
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

    public final String getId() {
        return this.id_;
    }

    public final String getMode() {
        return this.mode_;
    }

    public final String getState() {
        return this.state_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getLevel() {
        return this.level_;
    }

    public final String getLabel() {
        return this.label_;
    }
}
