// Stands in for androidx.activity's ComponentActivity: context-available listeners, a ViewModel
// store kept across configuration changes, and the default ViewModel factory.
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.r1;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.CopyOnWriteArraySet;

public class ComponentActivity extends Activity implements ViewModelStoreOwner {
  private final CopyOnWriteArraySet<OnContextAvailableListener> contextListeners = new CopyOnWriteArraySet<>();
  private Context availableContext;
  private ViewModelStore viewModelStore;
  private CreationExtras creationExtras;

  public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
    if (availableContext != null) {
      listener.onContextAvailable(availableContext);
    }
    contextListeners.add(listener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    availableContext = this;
    for (OnContextAvailableListener listener : contextListeners) {
      listener.onContextAvailable(this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    return viewModelStore;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    if (getApplication() == null) {
      throw new IllegalStateException("no ViewModels before the activity is attached");
    }
    if (viewModelStore == null) {
      Object retained = getLastNonConfigurationInstance();
      viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
    }
    return viewModelStore;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (!isChangingConfigurations() && viewModelStore != null) {
      viewModelStore.clear();
    }
  }

  /** What the default factory is told about each creation, kept per activity. */
  public CreationExtras getDefaultViewModelCreationExtras() {
    if (creationExtras == null) {
      // The real ComponentActivity fills its default extras with the application, the saved-state
      // and ViewModelStore owners, and the intent extras; this stub's extras stay empty.
      creationExtras = new CreationExtras();
    }
    return creationExtras;
  }

  /** Builds ViewModels through their no-argument constructor. */
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new r1() {
      @Override
      public o1_2 a(Class modelClass) {
        try {
          // Only a no-argument constructor works here. The real default factory also builds
          // AndroidViewModel and SavedStateHandle-taking ViewModels, which this stub fails with a
          // RuntimeException.
          return (o1_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public o1_2 b(Class modelClass, CreationExtras extras) {
        return a(modelClass);
      }
    };
  }

  /** With no back callbacks of its own, back goes to the fallback runnable. */
  @Override
  public void onBackPressed() {
    new TaskRunnable(this, 0).run();
  }

  /** The activity's own back handling, for the dispatcher's fallback. */
  public static void access$001(ComponentActivity activity) {
    activity.superOnBackPressed();
  }

  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
