/*
 * Builder whose instance is an Identification message, starting from its default. Each setter
 * calls copyOnWrite, then the matching static Identification setter for the threshold or the Scope
 * modality.
 */
package app.biometrics;

public  final class ModalityFilterBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public ModalityFilterBuilder() {
    super(Identification.getDefaultInstance());
  }


  public final void setThreshold(int value) {
    copyOnWrite();
    Identification.setThreshold((Identification) instance, value);
  }

  public final void setModality(Scope value) {
    copyOnWrite();
    Identification.setModality((Identification) instance, value);
  }

}
