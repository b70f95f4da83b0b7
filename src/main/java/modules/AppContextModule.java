package modules;

import android.content.Context;

/**
 * Holds the application context for the app-level component.
 */
public class AppContextModule {
  public Context context;
  public Context applicationContext;

  public AppContextModule(Context context) {
    this.context = context;
    // A null context leaves both fields null instead of throwing.
    this.applicationContext = context == null ? null : context.getApplicationContext();
  }
}
