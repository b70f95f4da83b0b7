package app.util3;

import app.biometrics.Language;
import app.biometrics.LanguageBuilder;
import app.biometrics.Settings2;
import app.biometrics.SettingsBuilder;
import app.data.SettingsSnapshot;
import android.graphics.Typeface;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    private TextView textView;

    private RxPlugins() {
    }

    // A font callback: a loaded font is applied to textView.
    public RxPlugins(TextView textView) {
        this.textView = textView;
    }

    public void applyTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    // An error with nowhere else to go: RxJava's installed error handler, else the thread's.
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    // The device settings as a plain value, and back.
    public static SettingsSnapshot toSnapshot(Settings2 settings) {
        Language language = settings.getLanguage();
        return new SettingsSnapshot(language.getLanguage(), language.isOverwritten(),
                settings.getModuleSelectedList(), settings.getLastInstructionId());
    }

    public static Settings2 toSettings(SettingsSnapshot snapshot) {
        LanguageBuilder language = Language.newLanguageBuilder();
        language.setLanguage(snapshot.getLanguage());
        language.setIsOverwritten(snapshot.getUserSelected());
        SettingsBuilder builder = Settings2.newProfileBuilder();
        builder.setItemBuilder(language);
        builder.addAllItems(snapshot.getModuleSelected());
        builder.setSyncId(snapshot.getLastInstructionId());
        return (Settings2) builder.build();
    }
}
