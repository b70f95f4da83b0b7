package app.util3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r1;

import app.di.ApplicationComponent;
import app.di.BaseActivityComponent;
import app.viewmodel2.ViewModelEntryPoint;

import dagger.hilt.EntryPoints;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    private RxPlugins() {
    }

    // An error with nowhere else to go: RxJava's installed error handler, else the thread's.
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    // The activity's ViewModel factory: Hilt ViewModels come from the activity component, the rest
    // from the delegate.
    public static r1 activityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        ViewModelEntryPoint entryPoint = getEntryPoint(ViewModelEntryPoint.class, activity);
        ApplicationComponent component = entryPoint instanceof BaseActivityComponent
                ? ((BaseActivityComponent) entryPoint).activityComponent
                : (ApplicationComponent) entryPoint;
        return component.createViewModelFactoryFactory().fromActivity((r1) delegate);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
