/*
 * Creates a ViewModel by class name. For each request it builds a new ViewModelFactories
 * component, maps the 32 class names to that component's providers, and calls the matching
 * provider. Before building, it stores the saved-state handle and a new ClosableRegistry on the
 * shared builder it was given. The created object gets a Closeable whose close runs closeAll on
 * that registry, which must happen on the main thread. Unknown class names end in an
 * IllegalStateException.
 */
package app.viewmodel2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.o1_2;

import app.collections.KeyedMapBuilder;
import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelFactories;
import app.inject.InstanceProvider;
import app.scope.ViewModelScopeBuilder;
import app.util3.RxPlugins;
import app.util3.ViewModelComponentBuilderImpl;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Creates Hilt ViewModels from the provider map of a newly built ViewModel component.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
  /**
   * Declared as ViewModelScopeBuilder, but create casts it to ViewModelComponentBuilderImpl, so
   * any other implementation fails there with ClassCastException.
   */
  public final ViewModelScopeBuilder stateHolderProvider;

  public HiltViewModelFactory(
          ViewModelScopeBuilder stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  /**
   * The key argument is not used; the lookup goes by modelClass.getName().
   */
  @Override
  public final o1_2 create(String key, Class modelClass, SavedStateHandle handle) {
    // A new registry for each created ViewModel, so closing one ViewModel does not touch another's
    // registry.
    ClosableRegistry registry = new ClosableRegistry();
    final ViewModelComponentBuilderImpl holder = (ViewModelComponentBuilderImpl) stateHolderProvider;
    Objects.requireNonNull(holder);
    // Both null checks run before any field is written, so a null handle leaves the builder
    // unchanged.
    Objects.requireNonNull(handle);
    // These writes land on the one builder shared by every call of this factory, so each call
    // replaces the handle and registry stored by the previous one.
    holder.savedStateHandle = handle;
    holder.closableRegistry = registry;
    // A new ViewModelFactories is built on each call from the builder's two components, so every
    // ViewModel gets fresh SwitchingProviders. The entry-point lookup's result is cast back to
    // ViewModelFactories.
    ViewModelFactories viewModelComponentEntry =
            (ViewModelFactories) (ViewModelComponentEntry)
                    RxPlugins.getEntryPoint(ViewModelComponentEntry.class, new ViewModelFactories((AppComponent) holder.appComponent, (ActivityRetainedComponent) holder.activityRetainedComponent));
    Objects.requireNonNull(viewModelComponentEntry);
    // 32 is the number of entries put below.
    KeyedMapBuilder items = new KeyedMapBuilder(32);
    items.map.put("com.renrania.feature.dashboard.settings.about.AboutViewModel", viewModelComponentEntry.aboutViewModelProvider);
    items.map.put("com.renrania.feature.alert.screen.AlertViewModel", viewModelComponentEntry.alertViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel", viewModelComponentEntry.collectFingerprintsViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.connect.ConnectScannerViewModel", viewModelComponentEntry.connectScannerViewModelProvider);
    items.map.put("com.renrania.feature.consent.screens.consent.ConsentViewModel", viewModelComponentEntry.consentViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.main.dailyactivity.DailyActivityViewModel", viewModelComponentEntry.dailyActivityViewModelProvider);
    items.map.put("com.renrania.feature.solvitro.screen.SolviTroBiometricViewModel", viewModelComponentEntry.solviTroViewModelProvider);
    items.map.put("com.renrania.feature.exitform.screen.ExitFormViewModel", viewModelComponentEntry.exitFormViewModelProvider);
    items.map.put("com.renrania.face.capture.screens.FaceCaptureViewModel", viewModelComponentEntry.faceCaptureViewModelProvider);
    items.map.put("com.renrania.face.configuration.screen.FaceConfigurationViewModel", viewModelComponentEntry.faceConfigurationViewModelProvider);
    items.map.put("com.renrania.face.matcher.screen.FaceMatchViewModel", viewModelComponentEntry.faceMatchViewModelProvider);
    items.map.put("com.renrania.feature.fetchsubject.screen.FetchSubjectViewModel", viewModelComponentEntry.fetchSubjectViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionViewModel", viewModelComponentEntry.fingerSelectionViewModelProvider);
    items.map.put("com.renrania.face.capture.screens.livefeedback.LiveFeedbackFragmentViewModel", viewModelComponentEntry.liveFeedbackViewModelProvider);
    items.map.put("com.renrania.feature.login.screens.form.LoginFormViewModel", viewModelComponentEntry.loginFormViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.logout.LogoutSyncViewModel", viewModelComponentEntry.logoutSyncViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.main.MainViewModel", viewModelComponentEntry.mainViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.matching.MatchingViewModel", viewModelComponentEntry.matchingViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionViewModel", viewModelComponentEntry.moduleSelectionViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairViewModel", viewModelComponentEntry.nfcPairViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.orchestrator.OrchestratorViewModel", viewModelComponentEntry.orchestratorViewModelProvider);
    // The two OrchestratorViewModel names differ only by package, so each keeps its own provider.
    items.map.put("com.renrania.id.activities.orchestrator.OrchestratorViewModel", viewModelComponentEntry.orchestratorViewModelProvider2);
    items.map.put("com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryViewModel", viewModelComponentEntry.otaRecoveryViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.connect.issues.ota.OtaViewModel", viewModelComponentEntry.otaViewModelProvider);
    items.map.put("com.renrania.feature.consent.screens.privacy.PrivacyNoticeViewModel", viewModelComponentEntry.privacyNoticeViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.main.projectdetails.ProjectDetailsViewModel", viewModelComponentEntry.projectDetailsViewModelProvider);
    items.map.put("com.renrania.feature.selectsubject.screen.SelectSubjectViewModel", viewModelComponentEntry.selectSubjectViewModelProvider);
    items.map.put("com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairViewModel", viewModelComponentEntry.serialEntryPairViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.settings.SettingsViewModel", viewModelComponentEntry.settingsViewModelProvider);
    items.map.put("com.renrania.feature.setup.screen.SetupViewModel", viewModelComponentEntry.setupViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.settings.syncinfo.SyncInfoViewModel", viewModelComponentEntry.syncInfoViewModelProvider);
    items.map.put("com.renrania.feature.dashboard.main.sync.SyncViewModel", viewModelComponentEntry.syncViewModelProvider);
    Map providers = items.map;
    // An empty map would be replaced by emptyMap. Either way the lookup uses the class's binary
    // name and returns null for a name not in the map.
    InstanceProvider provider = (InstanceProvider) (providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers)).get(modelClass.getName());
    // A class outside the 32 names reaches this exception. An example is a ViewModel added to
    // ApplicationComponent's key set but not to this map.
    if (provider == null) {
      throw new IllegalStateException(
          "Expected the @HiltViewModel-annotated class '"
              + modelClass.getName()
              + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
    // The provider's result is cast to o1_2, so a provider of another type fails here with
    // ClassCastException.
    o1_2 t = (o1_2) provider.get();
    // The anonymous Closeable captures this call's registry, tying cleanup to the one ViewModel
    // created here.
    Closeable closeable =
        new Closeable() {
          @Override
          public void close() {
            // closeAll throws IllegalStateException off the main thread, so whatever closes this
            // object must do so on the main thread.
            registry.closeAll();
          }
        };
    // If the created object's b set is null, the Closeable is not added, and registry.closeAll is
    // never reached through it.
    LinkedHashSet closeables = t.b;
    if (closeables != null) {
      // Locks on the set itself, so adds from other threads cannot interleave with this one.
      synchronized (closeables) {
        t.b.add(closeable);
      }
    }
    return t;
  }
}
