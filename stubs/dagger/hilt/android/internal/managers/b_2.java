// Stands in for the shipped app's activity component manager: the activity component of
// HiltActivityBase is the wrapper that its five activities cast to.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.di.ApplicationComponent;
import app.di.BaseActivityComponent;

public final class b_2 extends ActivityComponentManager {
  public b_2(Activity activity) {
    super(activity);
  }

  @Override
  protected Object createComponent() {
    return new BaseActivityComponent((ApplicationComponent) super.createComponent());
  }
}
