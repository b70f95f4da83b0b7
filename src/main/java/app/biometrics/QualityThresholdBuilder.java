/*
 * Builder for QualitySettings. setQualityThreshold calls copyOnWrite first, so a message already
 * built from this builder keeps its old threshold.
 */
package app.biometrics;

public  final class QualityThresholdBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public QualityThresholdBuilder() {
    super(QualitySettings.getDefaultInstance());
  }


  public final void setQualityThreshold(int value) {
    copyOnWrite();
    QualitySettings.setQualityThreshold((QualitySettings) instance, value);
  }

}
