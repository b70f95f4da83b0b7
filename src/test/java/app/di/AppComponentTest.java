package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import app.enrollment.biometric.BiometricDelegate;
import app.factories.ViewModelFactoryFactory;
import app.fragmentdeps.FragmentDependencies;
import app.viewmodel2.ClosableRegistry;
import attestation.AttestationManager;
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionViewModel;
import com.renrania.id.Application;
import device.DeviceRepository;
import errors.ScopeErrorHandler;
import java.util.Set;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scopes.ManagedScope;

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
    component = new BiometricDelegate(app, 0).createRepository();
    retained = new ActivityRetainedComponent(component);
    activityComponent = new ApplicationComponent(component, retained);
    viewModels = new ViewModelFactories(component, retained);
  }

  @Test
  public void supplierBuildsANewComponentOnTheApplication() {
    assertSame(app, component.appModule.context);
    assertNotSame(component, new BiometricDelegate(app, 0).createRepository());
    assertThrows(ClassCastException.class, () -> new BiometricDelegate(new Object(), 0).createRepository());
  }

  @Test
  public void identityValuesComeFromThePlatform() {
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
    assertEquals("abc", component.getDeviceId());
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1";
    assertEquals("2.1", component.getVersionName());
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = null;
    assertThrows(NullPointerException.class, component::getVersionName);
    component.appModule.context = null;
    assertThrows(NullPointerException.class, component::getDeviceId);
    assertThrows(NullPointerException.class, () -> AppComponent.buildIntegrityRepo(component));
  }

  @Test
  public void graphBuildsNewObjectsAndCachesProviders() {
    assertNotSame(component.buildUploadQueue(), component.buildUploadQueue());
    ManagedScope scope = AppComponent.buildIoScope();
    assertNotNull(scope.getCoroutineContext().get(Job.Key));
    assertSame(Dispatchers.getIO(), scope.getCoroutineContext().get(ContinuationInterceptor.Key));
    assertTrue(scope.getCoroutineContext().get(CoroutineExceptionHandler.Key) instanceof ScopeErrorHandler);
    assertSame(component.primaryKeyProvider.get(), component.primaryKeyProvider.get());
    assertSame(component.jobProvider.get(), component.jobProvider.get());
    AssertionError error = assertThrows(AssertionError.class, () -> new IndexedProvider(component, 40).get());
    assertEquals("40", error.getMessage());
  }

  @Test
  public void integrityRepositoryIsBuiltOnTheAttestationChain() {
    DeviceRepository repository = AppComponent.buildIntegrityRepo(component);
    assertTrue(repository.getParts().get(0) instanceof AttestationManager);
  }

  @Test
  public void retainedComponentKeepsOneRegistryClosedOnTheMainThread() throws Exception {
    assertSame(retained.closableRegistryProvider.get(), retained.closableRegistryProvider.get());
    ActivityRetainedFactory factory = new ActivityRetainedFactory();
    assertNotSame(factory.get(), factory.get());
    ClosableRegistry registry = (ClosableRegistry) retained.closableRegistryProvider.get();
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
  public void activityComponentListsTheHiltViewModelsAndCachesItsProviders() {
    ViewModelFactoryFactory factoryFactory = activityComponent.createViewModelFactoryFactory();
    Set keys = factoryFactory.keys;
    assertEquals(32, keys.size());
    assertTrue(keys.contains("com.renrania.feature.dashboard.main.MainViewModel"));
    assertThrows(UnsupportedOperationException.class, () -> keys.add("x"));
    assertTrue(activityComponent.firstProvider.get() instanceof SingleProviderB);
    assertSame(activityComponent.firstProvider.get(), activityComponent.firstProvider.get());
    assertSame(activityComponent, ((SingleProviderE) activityComponent.fourthProvider.get()).provider.activityComponent);
    assertNotSame(ApplicationComponent.createAlertUseCase(activityComponent),
        ApplicationComponent.createAlertUseCase(activityComponent));
  }

  @Test
  public void fragmentDependenciesShareOnlyTheSharedResource() {
    FragmentComponent fragments = new FragmentComponent(component, activityComponent);
    FragmentDependencies first = fragments.createFragmentDependencies();
    FragmentDependencies second = fragments.createFragmentDependencies();
    assertSame(first.getSharedResource(), second.getSharedResource());
    assertNotSame(first.getConfig(), second.getConfig());
  }

  @Test
  public void viewModelComponentBuildsANewViewModelEachTime() {
    assertNotSame(viewModels.syncViewModelProvider.get(), viewModels.syncViewModelProvider.get());
    assertNotSame(ViewModelFactories.createEnrolmentUseCase(viewModels),
        ViewModelFactories.createEnrolmentUseCase(viewModels));
  }

  @Test
  public void presenterFactorySwitch() {
    assertTrue(new ViewModelProvider(component, viewModels, 3, 0).get() instanceof EntryFactory);
    AssertionError error = assertThrows(AssertionError.class, () -> new ViewModelProvider(component, viewModels, 4, 0).get());
    assertEquals("4", error.getMessage());
  }

  @Test
  public void viewModelSwitch() {
    assertTrue(new ViewModelProvider(component, viewModels, 12, 1).get() instanceof FingerSelectionViewModel);
    AssertionError error = assertThrows(AssertionError.class, () -> new ViewModelProvider(component, viewModels, 32, 1).get());
    assertEquals("32", error.getMessage());
    assertThrows(ClassCastException.class, () -> new ViewModelProvider(component, activityComponent, 3, 1).get());
  }
}
