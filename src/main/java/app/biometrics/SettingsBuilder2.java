package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;

/**
 * Setter names differ from the fields written: setEnabled sets collectLocation, setName the
 * default language, setFlag the duplicate enrolment check, setLabel the settings password;
 * addAllValues adds language options, addAllEntries modalities.
 */
public final class SettingsBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsBuilder2() {
        super(BiometricSettings.defaultInstance());
    }

    public final void addAllValues(Iterable iterable) {
        copyOnWrite();
        BiometricSettings.addAllLanguageOptions((BiometricSettings) this.instance, iterable);
    }

    public final void addAllEntries(ArrayList list) {
        copyOnWrite();
        BiometricSettings.addAllModalities((BiometricSettings) this.instance, list);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        BiometricSettings.setCollectLocation((BiometricSettings) this.instance, z);
    }

    public final void setName(String str) {
        copyOnWrite();
        BiometricSettings.setDefaultLanguage((BiometricSettings) this.instance, str);
    }

    public final void setFlag(boolean z) {
        copyOnWrite();
        BiometricSettings.setDuplicateBiometricEnrolmentCheck((BiometricSettings) this.instance, z);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        BiometricSettings.setSettingsPassword((BiometricSettings) this.instance, str);
    }
}
