// Stands in for hilt-android's ActivityRetainedComponentManager: the retained component lives in
// a ViewModel of the activity, so it survives configuration changes.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityRetainedComponentManager implements GeneratedComponentManager<Object> {
  public interface ActivityRetainedComponentBuilderEntryPoint {
    ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /**
   * Has no onCleared; Hilt's version of this view model dispatches the retained lifecycle's
   * cleared callbacks when it is cleared.
   */
  public static final class ActivityRetainedComponentViewModel extends ViewModel {
    private final Object component;

    ActivityRetainedComponentViewModel(Object component) {
      this.component = component;
    }

    Object getComponent() {
      return component;
    }
  }

  private final ComponentActivity activity;
  private Object component;

  public ActivityRetainedComponentManager(ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public synchronized Object generatedComponent() {
    if (component == null) {
      component = createComponent();
    }
    return component;
  }

  private Object createComponent() {
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(Class<T> modelClass) {
        ActivityRetainedComponentBuilder builder = EntryPoints.get(activity.getApplication(),
            ActivityRetainedComponentBuilderEntryPoint.class).retainedComponentBuilder();
        return (T) new ActivityRetainedComponentViewModel(builder.build());
      }
    };
    return new ViewModelProvider(activity, factory).get(ActivityRetainedComponentViewModel.class)
        .getComponent();
  }
}
