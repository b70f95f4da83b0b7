package app.di;

import app.components.ComponentHolder;
import app.defaults.DefaultConfig;
import app.defaults.DefaultOptions;
import app.fragmentdeps.FragmentDependencies;
import app.injection.FragmentInjectorThree;
import app.shared.SharedResource;
import app.viewmodel2.FragmentViewModelEntryPoint;

/**
 * Fragment-level component: one class implements all forty-three fragment injector interfaces, so
 * every fragment injection goes through this type.
 */
public final class FragmentComponent extends FragmentComponentImpl implements
    app.hilt.fragment2.FragmentComponent, app.fingerprint.nfcoff.FragmentComponent,
    app.injection.FragmentInjectorOne,
    app.injection.FragmentInjectorTwo, FragmentInjectorThree,
    app.injection.FragmentInjectorFour, app.injection.FragmentInjectorFive,
    app.injection.FragmentInjectorSix, app.injection.FragmentInjectorSeven,
    app.injection.FragmentInjectorEight, app.injection.FragmentInjectorNine,
    app.injection.FragmentInjectorTen, app.injection.FragmentInjectorEleven,
    app.injection.FragmentInjectorTwelve, app.injection.FragmentInjectorThirteen,
    app.injection.FragmentInjectorFourteen, app.injection.FragmentInjectorFifteen,
    app.injection.FragmentInjectorSixteen, app.injection.FragmentInjectorSeventeen,
    app.injection.FragmentInjectorEighteen, app.injection.FragmentInjectorNineteen,
    app.injection.FragmentInjectorTwenty, app.injection.FragmentInjectorTwentyOne,
    app.injection.FragmentInjectorTwentyTwo, app.injection.FragmentInjectorTwentyThree,
    app.injection.FragmentInjectorTwentyFour, app.injection.FragmentInjectorTwentyFive,
    app.injection.FragmentInjectorTwentySix, app.injection.FragmentInjectorTwentySeven,
    app.injection.FragmentInjectorTwentyEight, app.injection.FragmentInjectorTwentyNine,
    app.injection.FragmentInjectorThirty, app.injection.FragmentInjectorThirtyOne,
    app.injection.FragmentInjectorThirtyTwo, app.injection.FragmentInjectorThirtyThree,
    app.injection.FragmentInjectorThirtyFour, app.injection.FragmentInjectorThirtyFive,
    app.injection.FragmentInjectorThirtySix, app.injection.FragmentInjectorThirtySeven,
    app.injection.FragmentInjectorThirtyEight, app.injection.FragmentInjectorThirtyNine,
    app.injection.FragmentInjectorForty, app.injection.FragmentInjectorFortyOne,
    app.injection.FragmentInjectorFortyTwo, app.injection.FragmentInjectorFortyThree,
    FragmentViewModelEntryPoint, ComponentHolder,
    app.fragment2.ScannerFragmentInjector, app.hilt.fragment.HiltFragmentComponent,
    app.hilt.fragment.ScannerComponent, app.hilt.fragment.PrimaryVariantComponent,
    app.hilt.fragment.GeneratedComponentMarker {
  public final AppComponent appComponent;

  public final ApplicationComponent applicationComponent;

  // Keeps both the app component and the parent activity component; only the app component is used
  // by the method shown.
  public FragmentComponent(AppComponent appComponent, ApplicationComponent applicationComponent) {
    super(appComponent);
    this.appComponent = appComponent;
    this.applicationComponent = applicationComponent;
  }

  // A new FragmentDependencies is built on every call: the shared resource comes from the app
  // provider, while DefaultConfig and DefaultOptions are fresh instances each time, so callers
  // never share them.
  public final FragmentDependencies createFragmentDependencies() {
    AppComponent appComponent = this.appComponent;
    return new FragmentDependencies((SharedResource) appComponent.provideSharedResourceProvider.get(),
        appComponent.provideFragmentInput(), new DefaultConfig(), new DefaultOptions(),
        appComponent.provideCommonDependency());
  }
}
