/*
 * Sets ProfileEntry fields through methods that each call copyOnWrite and then forward to the
 * matching static setter on ProfileEntry, so edits land on a private copy rather than on the
 * shared default instance. Those static setters throw on null through getClass, and each
 * sub-message setter marks its field as present in bitField0_.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileEntryBuilder extends GeneratedMessageLite.Builder<ProfileEntry, ProfileEntryBuilder> implements MessageLiteOrBuilder {
    /**
     * The builder starts from the default instance, and the first setter call copies it before
     * anything is written.
     */
    public ProfileEntryBuilder() {
        super(ProfileEntry.getDefaultInstance());
    }

    public final void setConsent(ScannerSettings value) {
        copyOnWrite();
        ProfileEntry.setConsent((ProfileEntry) this.instance, value);
    }

    public final void setFace(CaptureConfig captureConfig) {
        copyOnWrite();
        ProfileEntry.setFace((ProfileEntry) this.instance, captureConfig);
    }

    public final void setFingerprint(DeviceConfigBuilder builderForValue) {
        copyOnWrite();
        // The DeviceConfig is built from the given builder at this point, so the entry stores a
        // finished message rather than the builder itself.
        ProfileEntry.setFingerprint((ProfileEntry) this.instance, (DeviceConfig) builderForValue.build());
    }

    public final void setFingerprint(DeviceConfig value) {
        copyOnWrite();
        ProfileEntry.setFingerprint((ProfileEntry) this.instance, value);
    }

    public final void setGeneral(BiometricSettings biometricSettings) {
        copyOnWrite();
        ProfileEntry.setGeneral((ProfileEntry) this.instance, biometricSettings);
    }

    public final void setIdentification(Identification identification) {
        copyOnWrite();
        ProfileEntry.setIdentification((ProfileEntry) this.instance, identification);
    }

    public final void setProjectId(String str) {
        copyOnWrite();
        // The project id is a plain string with no presence bit, so setting it leaves bitField0_
        // unchanged.
        ProfileEntry.setProjectId((ProfileEntry) this.instance, str);
    }

    public final void setSynchronization(SyncConfig value) {
        copyOnWrite();
        ProfileEntry.setSynchronization((ProfileEntry) this.instance, value);
    }
}
