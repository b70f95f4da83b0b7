package app.viewmodel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.r1;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ApplicationComponent;
import app.di.ViewModelFactories;
import app.di.ViewModelProvider;
import app.enrollment.biometric.BiometricDelegate;
import app.util3.ViewModelComponentBuilderImpl;
import com.renrania.feature.dashboard.main.MainViewModel;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiltViewModelFactoryTest {
  public static final class Other extends o1_2 {
  }

  private AppComponent component;
  private ActivityRetainedComponent retained;
  private HiltViewModelFactory factory;

  @Before
  public void setUp() {
    component = new BiometricDelegate(RuntimeEnvironment.getApplication(), 0).createRepository();
    retained = new ActivityRetainedComponent(component);
    factory = new HiltViewModelFactory(new ViewModelComponentBuilderImpl(component, retained, 0));
  }

  @Test
  public void hiltKeysGoToTheViewModelComponentAndOthersToTheDelegate() {
    int[] calls = new int[1];
    Other other = new Other();
    r1 delegate = new r1() {
      @Override
      public o1_2 a(Class modelClass) {
        return other;
      }

      @Override
      public o1_2 b(Class modelClass, CreationExtras extras) {
        calls[0]++;
        return other;
      }
    };
    Set keys = new ApplicationComponent(component, retained).createViewModelFactoryFactory().keys;
    DelegatingViewModelFactory delegating = new DelegatingViewModelFactory(keys, delegate,
        new ViewModelComponentBuilderImpl(component, retained, 0));
    assertSame(other, delegating.b(Other.class, new CreationExtras()));
    assertEquals(1, calls[0]);
    CreationExtras extras = new CreationExtras();
    extras.map.put(androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY, "k");
    assertTrue(delegating.b(MainViewModel.class, extras) instanceof MainViewModel);
    assertEquals(1, calls[0]);
  }

  @Test
  public void createsTheViewModelWithItsRegistryAsCloseable() {
    o1_2 viewModel = factory.create("k", MainViewModel.class, new SavedStateHandle());
    assertTrue(viewModel instanceof MainViewModel);
    assertEquals(1, viewModel.b.size());
    IllegalStateException error = assertThrows(IllegalStateException.class, () -> factory.create("k", Other.class, new SavedStateHandle()));
    assertEquals("Expected the @HiltViewModel-annotated class '" + Other.class.getName()
        + "' to be available in the multi-binding of @HiltViewModelMap but none was found.", error.getMessage());
  }

  @Test
  public void theIdTablesAgreeForEveryViewModel() {
    ViewModelFactories viewModels = new ViewModelFactories(component, retained);
    Set keys = new ApplicationComponent(component, retained).createViewModelFactoryFactory().keys;
    for (int id = 0; id < 32; id++) {
      Class<?> modelClass = new ViewModelProvider(component, viewModels, id, 1).get().getClass();
      assertTrue(modelClass.getName(), keys.contains(modelClass.getName()));
      assertSame(modelClass, factory.create("k", modelClass, new SavedStateHandle()).getClass());
    }
  }
}
