/*
 * Builder for a Language message. Each setter calls copyOnWrite before the static Language setter,
 * so messages built earlier keep their values.
 */
package app.biometrics;

public  final class LanguageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public LanguageBuilder() {
    super(Language.getDefaultInstance());
  }


  public final void setLanguage(String value) {
    copyOnWrite();
    Language.setLanguage((Language) instance, value);
  }

  public final void setIsOverwritten(boolean value) {
    copyOnWrite();
    Language.setIsOverwritten((Language) instance, value);
  }

}
