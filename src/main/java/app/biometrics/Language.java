package app.biometrics;

public final class Language
    extends com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  public Language() {
    language_ = "";
  }

  public static final int LANGUAGE_FIELD_NUMBER = 1;
  private String language_;

  public final String getLanguage() {
    return language_;
  }

  public static void setLanguage(Language message, String value) {
    value.getClass();
    message.language_ = value;
  }

  public static final int IS_OVERWRITTEN_FIELD_NUMBER = 2;
  private boolean isOverwritten_;

  public final boolean isOverwritten() {
    return isOverwritten_;
  }

  public static void setIsOverwritten(Language message, boolean value) {
    message.isOverwritten_ = value;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Language();
      }
      case NEW_BUILDER: {
        return new LanguageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "language_",
            "isOverwritten_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208"
            + "\u0002\u0007",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (Language.class) {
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


  private static final Language DEFAULT_INSTANCE;
  static {
    Language defaultInstance = new Language();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Language.class, defaultInstance);
  }

  public static Language getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Language defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static LanguageBuilder newLanguageBuilder() {
    return (LanguageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
