package app.di;

/**
 * The fragment component as the OTA-failed screen sees it: it reaches the app-level component.
 */
public class FragmentComponentImpl extends di.FragmentComponentImpl {
  public final AppComponent appModule;

  public FragmentComponentImpl(AppComponent appModule) {
    super(appModule);
    // Also passed to the superclass; this field gives the OTA-failed screen direct access to the
    // component.
    this.appModule = appModule;
  }
}
