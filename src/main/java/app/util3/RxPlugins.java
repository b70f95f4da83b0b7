package app.util3;

import app.biometrics.Language;
import app.biometrics.LanguageBuilder;
import app.biometrics.Settings;
import app.biometrics.SettingsBuilder;
import app.data.SettingsSnapshot;
import android.graphics.Typeface;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r1;

import app.di.ApplicationComponent;
import app.di.BaseActivityComponent;
import app.di.FragmentComponent;
import app.viewmodel2.ViewModelEntryPoint;

import dagger.hilt.EntryPoints;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    private TextView textView;
    // The value last handed to update, when this is used as a posted update's target.
    private int value;

    private RxPlugins() {
    }

    // A font callback: a loaded font is applied to textView.
    public RxPlugins(TextView textView) {
        this.textView = textView;
    }

    /**
     * textView is set only by the TextView constructor. Call this only on a font callback.
     */
    public void applyTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public RxPlugins(int value) {
        this.value = value;
    }

    /**
     * Only the last value handed over is kept.
     */
    public void update(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // An error with nowhere else to go: RxJava's installed error handler, else the thread's.
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    // The device settings as a plain value, and back.
    public static SettingsSnapshot toSnapshot(Settings settings) {
        // Both language fields come from this one read.
        Language language = settings.getLanguage();
        return new SettingsSnapshot(language.getLanguage(), language.isOverwritten(),
                settings.getModuleSelectedList(), settings.getLastInstructionId());
    }

    public static Settings toSettings(SettingsSnapshot snapshot) {
        LanguageBuilder language = Language.newLanguageBuilder();
        language.setLanguage(snapshot.getLanguage());
        language.setIsOverwritten(snapshot.getUserSelected());
        SettingsBuilder builder = Settings.newBuilder();
        builder.setLanguage(language);
        // The builder is new, so the selected modules come only from the snapshot.
        builder.addAllModuleSelected(snapshot.getModuleSelected());
        builder.setLastInstructionId(snapshot.getLastInstructionId());
        return (Settings) builder.build();
    }

    // The activity's ViewModel factory: Hilt ViewModels come from the activity component, the rest
    // from the delegate.
    public static r1 activityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        ViewModelEntryPoint entryPoint = getEntryPoint(ViewModelEntryPoint.class, activity);
        // An activity component wrapper hands over its inner component. Anything else must itself
        // be an ApplicationComponent, or the cast throws ClassCastException.
        ApplicationComponent component = entryPoint instanceof BaseActivityComponent
                ? ((BaseActivityComponent) entryPoint).activityComponent
                : (ApplicationComponent) entryPoint;
        // The delegate must also be an r1, or this cast throws ClassCastException.
        return component.createViewModelFactoryFactory().fromActivity((r1) delegate);
    }

    // The fragment's ViewModel factory: Hilt ViewModels through the keys of its activity component,
    // the rest from the delegate.
    public static r1 wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        FragmentComponent component = getEntryPoint(FragmentComponent.class, fragment);
        // The delegate must also be an r1, or this cast throws ClassCastException.
        return component.applicationComponent.createViewModelFactoryFactory().fromActivity((r1) delegate);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        // Hilt's EntryPoints resolves a component holder to its generated component, then casts
        // that to entryPoint.
        return EntryPoints.get(component, entryPoint);
    }
}
