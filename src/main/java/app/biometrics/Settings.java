package app.biometrics;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;

public final class Settings
    extends com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  public Settings() {
    moduleSelected_ = emptyProtobufList();
    lastInstructionId_ = "";
  }

  private int bitField0_;
  public static final int LANGUAGE_FIELD_NUMBER = 1;
  private Language language_;

  public final Language getLanguage() {
    return language_ == null ? Language.defaultInstance() : language_;
  }

  public static void setLanguage(Settings message, Language value) {
    value.getClass();
    message.language_ = value;
    // marks the language as present
    message.bitField0_ |= 1;
  }

  public static final int MODULE_SELECTED_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList moduleSelected_;

  public final com.google.protobuf.Internal.ProtobufList getModuleSelectedList() {
    return moduleSelected_;
  }

  public static void addAllModuleSelected(Settings message, Iterable values) {
    com.google.protobuf.Internal.ProtobufList current = message.moduleSelected_;
    // an immutable list is copied before it is changed
    if (!current.isModifiable()) {
      message.moduleSelected_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, message.moduleSelected_);
  }

  public static final int LAST_INSTRUCTION_ID_FIELD_NUMBER = 4;
  private String lastInstructionId_;

  public final String getLastInstructionId() {
    return lastInstructionId_;
  }

  public static void setLastInstructionId(
      Settings message, String value) {
    value.getClass();
    message.lastInstructionId_ = value;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings();
      }
      case NEW_BUILDER: {
        return new SettingsBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "language_",
            "moduleSelected_",
            "lastInstructionId_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0000\u0001\u1009"
            + "\u0000\u0002\u021a\u0004\u0208",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (Settings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static SettingsBuilder newBuilder() {
    return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final Settings DEFAULT_INSTANCE;

  public static Settings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    Settings defaultInstance = new Settings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Settings.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static Settings parseFrom(
      FileInputStream data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

}
