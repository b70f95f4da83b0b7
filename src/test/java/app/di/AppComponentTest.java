/*
 * Checks the hand-wired dependency graph. BiometricDelegate.createRepository builds an
 * AppComponent on the application, and retained, activity-level and view model factory objects are
 * layered on it. ViewModelProvider picks a factory or view model from an integer index and a mode,
 * and an index with no case fails with an AssertionError whose message is that index. setUp
 * rebuilds the whole graph before each test.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import app.enrollment.biometric.BiometricDelegate;
import app.viewmodel2.ClosableRegistry;
import attestation.AttestationManager;
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionViewModel;
import com.renrania.id.Application;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
  private Application app;
  private AppComponent component;
  private ActivityRetainedComponent retained;
  private ApplicationComponent activityComponent;
  private ViewModelFactories viewModels;

  @Before
  public void setUp() {
    app = (Application) RuntimeEnvironment.getApplication();
    // Each test gets its own component, so setting appModule.context to null in one test does not
    // reach the others.
    component = new BiometricDelegate(app, 0).createRepository();
    retained = new ActivityRetainedComponent(component);
    activityComponent = new ApplicationComponent(component, retained);
    viewModels = new ViewModelFactories(component, retained);
  }

  @Test
  public void supplierBuildsANewComponentOnTheApplication() {
    assertSame(app, component.appModule.context);
    assertNotSame(component, new BiometricDelegate(app, 0).createRepository());
    // A plain Object in place of the application fails with ClassCastException.
    assertThrows(ClassCastException.class, () -> new BiometricDelegate(new Object(), 0).createRepository());
  }

  @Test
  public void identityValuesComeFromThePlatform() {
    // ANDROID_ID is written through Robolectric's content resolver, and getDeviceId returns it
    // unchanged.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
    assertEquals("abc", component.getDeviceId());
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1";
    assertEquals("2.1", component.getVersionName());
    // A null versionName makes getVersionName throw NullPointerException rather than return null.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = null;
    assertThrows(NullPointerException.class, component::getVersionName);
    // With the context cleared, both the device id lookup and building the integrity repository
    // throw NullPointerException.
    component.appModule.context = null;
    assertThrows(NullPointerException.class, component::getDeviceId);
    assertThrows(NullPointerException.class, () -> AppComponent.buildIntegrityRepo(component));
  }

  @Test
  public void integrityRepositoryIsBuiltOnTheAttestationChain() {
    assertTrue(AppComponent.buildIntegrityRepo(component).getParts().get(0) instanceof AttestationManager);
  }

  @Test
  public void presenterFactorySwitch() {
    // In mode 0, index 3 gives an EntryFactory and index 4 has no case.
    assertTrue(new ViewModelProvider(component, viewModels, 3, 0).get() instanceof EntryFactory);
    AssertionError error = assertThrows(AssertionError.class, () -> new ViewModelProvider(component, viewModels, 4, 0).get());
    assertEquals("4", error.getMessage());
  }

  @Test
  public void retainedComponentKeepsOneRegistryClosedOnTheMainThread() throws Exception {
    // The retained provider returns one shared registry, while ActivityRetainedFactory returns a
    // new object on every get.
    assertSame(retained.closableRegistryProvider.get(), retained.closableRegistryProvider.get());
    ActivityRetainedFactory factory = new ActivityRetainedFactory();
    assertNotSame(factory.get(), factory.get());
    ClosableRegistry registry = (ClosableRegistry) retained.closableRegistryProvider.get();
    // Closing on the test's own thread succeeds. The same call from a new thread fails with the
    // main-thread message, which the thread stores for the assertion after join.
    registry.closeAll();
    Throwable[] failure = new Throwable[1];
    Thread thread = new Thread(() -> {
      try {
        registry.closeAll();
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    thread.start();
    thread.join();
    assertEquals("Must be called on the Main thread.", failure[0].getMessage());
  }

  @Test
  public void viewModelSwitch() {
    assertTrue(new ViewModelProvider(component, viewModels, 12, 1).get() instanceof FingerSelectionViewModel);
    AssertionError error = assertThrows(AssertionError.class, () -> new ViewModelProvider(component, viewModels, 32, 1).get());
    assertEquals("32", error.getMessage());
    // In mode 1, passing an ApplicationComponent where ViewModelFactories is expected fails with
    // ClassCastException.
    assertThrows(ClassCastException.class, () -> new ViewModelProvider(component, activityComponent, 3, 1).get());
  }
}
