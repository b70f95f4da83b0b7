package app.biometrics;

import app.misc.ProcessingHelper;

import java.util.ArrayList;

public final class BiometricSettings
    extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public BiometricSettings() {
    modalities_ = emptyIntList();
    languageOptions_ = emptyProtobufList();
    defaultLanguage_ = "";
    settingsPassword_ = "";
  }

  public static final int MODALITIES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList modalities_;
  private int modalitiesMemoizedSerializedSize;

  private static final com.google.protobuf.Internal.ListAdapter.Converter modalities_converter_ =
      new ProcessingHelper(28);

  public final com.google.protobuf.Internal.ListAdapter getModalitiesList() {
    return new com.google.protobuf.Internal.ListAdapter(modalities_, modalities_converter_);
  }

  public static void addAllModalities(BiometricSettings message, ArrayList values) {
    com.google.protobuf.Internal.IntList current = message.modalities_;
    // an immutable list is copied before it is changed
    if (!current.isModifiable()) {
      message.modalities_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
    }
    for (ModalityType modality : (ArrayList<ModalityType>) values) {
      com.google.protobuf.Internal.IntList modalities = message.modalities_;
      int number = modality.getNumber();
      modalities.addInt(number);
    }
  }

  public static final int LANGUAGE_OPTIONS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList languageOptions_;

  public final com.google.protobuf.Internal.ProtobufList getLanguageOptions() {
    return languageOptions_;
  }

  public static void addAllLanguageOptions(BiometricSettings message, Iterable values) {
    com.google.protobuf.Internal.ProtobufList current = message.languageOptions_;
    // an immutable list is copied before it is changed
    if (!current.isModifiable()) {
      message.languageOptions_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, message.languageOptions_);
  }

  public static final int DEFAULT_LANGUAGE_FIELD_NUMBER = 3;
  private String defaultLanguage_;

  public final String getDefaultLanguage() {
    return defaultLanguage_;
  }

  public static void setDefaultLanguage(BiometricSettings message, String value) {
    value.getClass();
    message.defaultLanguage_ = value;
  }

  public static final int COLLECT_LOCATION_FIELD_NUMBER = 4;
  private boolean collectLocation_;

  public final boolean isCollectLocation() {
    return collectLocation_;
  }

  public static void setCollectLocation(BiometricSettings message, boolean value) {
    message.collectLocation_ = value;
  }

  public static final int DUPLICATE_BIOMETRIC_ENROLMENT_CHECK_FIELD_NUMBER =
      5;
  private boolean duplicateBiometricEnrolmentCheck_;

  public final boolean isDuplicateBiometricEnrolmentCheck() {
    return duplicateBiometricEnrolmentCheck_;
  }

  public static void setDuplicateBiometricEnrolmentCheck(BiometricSettings message, boolean value) {
    message.duplicateBiometricEnrolmentCheck_ = value;
  }

  public static final int SETTINGS_PASSWORD_FIELD_NUMBER = 6;
  private String settingsPassword_;

  public final String getSettingsPassword() {
    return settingsPassword_;
  }

  public static void setSettingsPassword(BiometricSettings message, String value) {
    value.getClass();
    message.settingsPassword_ = value;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BiometricSettings();
      }
      case NEW_BUILDER: {
        return new BiometricSettingsBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
              "modalities_",
              "languageOptions_",
              "defaultLanguage_",
              "collectLocation_",
              "duplicateBiometricEnrolmentCheck_",
              "settingsPassword_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u002c"
            + "\u0002\u021a\u0003\u0208\u0004\u0007\u0005\u0007\u0006\u0208",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (BiometricSettings.class) {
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

  private static final BiometricSettings DEFAULT_INSTANCE;

  public static BiometricSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BiometricSettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BiometricSettingsBuilder newBuilder() {
    return (BiometricSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  static {
    BiometricSettings defaultInstance = new BiometricSettings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BiometricSettings.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

}
