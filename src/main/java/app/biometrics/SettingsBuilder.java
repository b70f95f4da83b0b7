package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * setItem and setItemBuilder both write the language field; setSyncId writes the last instruction
 * id; addAllItems adds to the selected modules.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsBuilder() {
        super(Settings2.getDefaultInstance());
    }

    public final void addAllItems(Iterable iterable) {
        copyOnWrite();
        Settings2.addAllModuleSelected((Settings2) this.instance, iterable);
    }

    public final void setItemBuilder(LanguageBuilder languageBuilder) {
        copyOnWrite();
        // The builder is built here, at call time.
        Settings2.setLanguage((Settings2) this.instance, (Language) languageBuilder.build());
    }

    public final void setItem(Language language) {
        copyOnWrite();
        Settings2.setLanguage((Settings2) this.instance, language);
    }

    public final void setSyncId(String str) {
        copyOnWrite();
        Settings2.setLastInstructionId((Settings2) this.instance, str);
    }
}
