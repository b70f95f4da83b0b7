/*
 * Exercises the activity injection base through the orchestrator activity, three wrapper
 * activities and a test-only subclass. Injection happens during create(). The test checks that the
 * component is cached, that a repeated inject() leaves an injected object unchanged, and that the
 * default view-model factory builds an OrchestratorViewModel with its API clients set. A subclass
 * that hands the base a variant that does not fit it makes create() throw ClassCastException.
 */
package app.hilt.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.renrania.feature.alert.intent.AlertWrapperActivity;
import com.renrania.feature.exitform.screen.ExitFormWrapperActivity;
import com.renrania.feature.login.screens.intent.LoginWrapperActivity;
import com.renrania.id.activities.orchestrator.OrchestratorActivity;
import com.renrania.id.activities.orchestrator.OrchestratorViewModel;
import jobs.JobService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiltActivityBaseTest {
  /**
   * Passes variant 3, which does not match this subclass, so the base casts the component to an
   * interface it does not implement.
   */
  public static final class WrongVariantActivity extends HiltActivityBase {
    public WrongVariantActivity() {
      super(3);
    }
  }

  @Test
  public void orchestratorIsInjectedOnceFromOneComponent() {
    OrchestratorActivity activity = Robolectric.buildActivity(OrchestratorActivity.class).create().get();
    assertNotNull(activity.orchestratorHelper);
    JobService jobService = activity.jobService;
    assertNotNull(jobService);
    // generatedComponent returns the cached component rather than building a new one.
    assertSame(activity.generatedComponent(), activity.generatedComponent());
    // After a second inject, jobService still points at the same instance.
    activity.inject();
    assertSame(jobService, activity.jobService);
    // The default factory comes from the base, so the view model gets its API clients from the
    // activity's component.
    OrchestratorViewModel viewModel = new ViewModelProvider(activity, activity.getDefaultViewModelProviderFactory())
        .get(OrchestratorViewModel.class);
    assertNotNull(viewModel.getApiClients());
  }

  @Test
  public void wrapperVariantsInjectThroughTheirComponentInterfaces() {
    // Each wrapper sets injected once injection through its component interface has run.
    assertTrue(Robolectric.buildActivity(AlertWrapperActivity.class).create().get().injected);
    assertTrue(Robolectric.buildActivity(ExitFormWrapperActivity.class).create().get().injected);
    assertTrue(Robolectric.buildActivity(LoginWrapperActivity.class).create().get().injected);
  }

  @Test
  public void aSubclassOfAnotherVariantFailsToInject() {
    // create() itself throws, so the cast happens during creation.
    assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(WrongVariantActivity.class).create());
  }
}
