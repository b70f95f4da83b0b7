package app.biometrics;

public final class QualitySettings
    extends com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  public QualitySettings() {
  }

  public static final int QUALITY_THRESHOLD_FIELD_NUMBER = 1;
  private int qualityThreshold_;

  public final int getQualityThreshold() {
    return qualityThreshold_;
  }

  public static void setQualityThreshold(QualitySettings message, int value) {
    message.qualityThreshold_ = value;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QualitySettings();
      }
      case NEW_BUILDER: {
        return new QualityThresholdBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "qualityThreshold_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (QualitySettings.class) {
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


  private static final QualitySettings DEFAULT_INSTANCE;
  static {
    QualitySettings defaultInstance = new QualitySettings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      QualitySettings.class, defaultInstance);
  }

  public static QualitySettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QualitySettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static QualityThresholdBuilder newQualityBuilder() {
    return (QualityThresholdBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
