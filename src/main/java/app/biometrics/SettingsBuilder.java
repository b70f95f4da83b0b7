/*
 * Accumulates edits to a Settings message that starts as the shared default. Every mutator first
 * calls copyOnWrite so the default is never modified, then delegates to a Settings static setter.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public final void addAllModuleSelected(Iterable iterable) {
        copyOnWrite();
        Settings.addAllModuleSelected((Settings) this.instance, iterable);
    }

    /**
     * Converts the builder with build() and stores the resulting Language, taking the same path as
     * the overload that accepts a Language directly.
     */
    public final void setLanguage(LanguageBuilder languageBuilder) {
        copyOnWrite();
        Settings.setLanguage((Settings) this.instance, (Language) languageBuilder.build());
    }

    public final void setLanguage(Language language) {
        copyOnWrite();
        Settings.setLanguage((Settings) this.instance, language);
    }

    public final void setLastInstructionId(String value) {
        copyOnWrite();
        Settings.setLastInstructionId((Settings) this.instance, value);
    }
}
