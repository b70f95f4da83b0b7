/*
 * Builder for a CaptureSettings message. Each setter first calls copyOnWrite, so a message this
 * builder has already built keeps its values. It then passes the builder's own instance to the
 * matching static CaptureSettings setter.
 */
package app.biometrics;

import java.util.LinkedHashMap;

public  final class CaptureSettingsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public CaptureSettingsBuilder() {
    super(CaptureSettings.defaultInstance());
  }


  public final void putAllSettings(
      LinkedHashMap values) {
    // This must run before the map is fetched, so that entries are added to the builder's private
    // copy.
    copyOnWrite();
    CaptureSettings.mutableFirmwareVersions((CaptureSettings) instance).putAll(values);
  }

  public final void setCaptureStrategy(SensorResolution value) {
    copyOnWrite();
    CaptureSettings.setCaptureStrategy((CaptureSettings) instance, value);
  }

  public final void setDisplayLiveFeedback(boolean value) {
    copyOnWrite();
    CaptureSettings.setDisplayLiveFeedback((CaptureSettings) instance, value);
  }

  public final void setImageSavingStrategy(ImageSavingStrategy value) {
    copyOnWrite();
    CaptureSettings.setImageSavingStrategy((CaptureSettings) instance, value);
  }

  public final void setQualityThreshold(int value) {
    copyOnWrite();
    CaptureSettings.setQualityThreshold((CaptureSettings) instance, value);
  }

}
