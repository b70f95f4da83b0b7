/*
 * Protobuf lite builder for BiometricSettings, starting from its default instance. Each setter
 * calls copyOnWrite first and then hands the builder's own message to the matching static method
 * on BiometricSettings, which does the write. The two addAll methods pass their whole collection
 * on in one call.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;

public final class BiometricSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BiometricSettingsBuilder() {
        super(BiometricSettings.defaultInstance());
    }

    public final void addAllLanguageOptions(Iterable iterable) {
        // copyOnWrite gives the builder its own mutable message before each write, so a message
        // already returned by build is not changed by later setter calls.
        copyOnWrite();
        BiometricSettings.addAllLanguageOptions((BiometricSettings) this.instance, iterable);
    }

    public final void addAllModalities(ArrayList list) {
        copyOnWrite();
        BiometricSettings.addAllModalities((BiometricSettings) this.instance, list);
    }

    public final void setCollectLocation(boolean value) {
        copyOnWrite();
        BiometricSettings.setCollectLocation((BiometricSettings) this.instance, value);
    }

    public final void setDefaultLanguage(String value) {
        copyOnWrite();
        BiometricSettings.setDefaultLanguage((BiometricSettings) this.instance, value);
    }

    public final void setDuplicateBiometricEnrolmentCheck(boolean value) {
        copyOnWrite();
        BiometricSettings.setDuplicateBiometricEnrolmentCheck((BiometricSettings) this.instance, value);
    }

    public final void setSettingsPassword(String value) {
        copyOnWrite();
        BiometricSettings.setSettingsPassword((BiometricSettings) this.instance, value);
    }
}
