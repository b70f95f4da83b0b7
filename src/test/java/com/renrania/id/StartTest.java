/*
 * Checks how the dependency graph reached the launcher activity. The assertions require the
 * launcher to be the login check activity and the activity component to point back at the
 * application's component. They also require the activity's presenter factory to be the instance
 * the component's shared provider returns.
 */
package com.renrania.id;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.di.BaseActivityComponent;
import app.di.CheckLoginPresenterFactory;

import com.renrania.id.activities.checkLogin.openedByIntent.CheckLoginFromIntentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program as the phone does: the manifest's launcher activity, in the manifest's
 * Application, and prints what the activity was given by injection.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherActivityIsInjectedThroughTheAppComponent() {
    Application app = (Application) RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    // The query is limited to this package, so only the app's own launcher entries come back;
    // get(0) takes the first and throws if the manifest declares none.
    List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
    String launcher = launchers.get(0).activityInfo.name;

    // The intent is pointed at the resolved class name, so the activity starts with the intent the
    // manifest lookup produced.
    ActivityController<CheckLoginFromIntentActivity> controller =
        Robolectric.buildActivity(CheckLoginFromIntentActivity.class, main.setClassName(app, launcher));
    CheckLoginFromIntentActivity activity = controller.setup().get();

    AppComponent appComponent = (AppComponent) app.generatedComponent();
    BaseActivityComponent activityComponent = (BaseActivityComponent) activity.generatedComponent();
    CheckLoginPresenterFactory dependency = activity.presenterFactory;
    System.out.println("Application:        " + activity.getApplication().getClass().getName());
    System.out.println("Launched activity:  " + launcher);
    System.out.println("App component:      " + appComponent + " (context " + appComponent.appModule.context + ")");
    System.out.println("Activity component: " + activityComponent.activityComponent);
    System.out.println("presenterFactory = " + dependency + ", provider id " + dependency.provider.id
        + " of " + dependency.provider.activityComponent);

    assertTrue(activity.getApplication() instanceof Application);
    assertSame(CheckLoginFromIntentActivity.class.getName(), launcher.intern());
    assertNotNull(dependency);
    assertSame(appComponent, activityComponent.appComponent);
    // The injected factory must be the same instance the component's sharedProvider hands out, so
    // the provider does not build a new one on each get().
    assertSame(dependency, activityComponent.sharedProvider.get());
    // The factory's own provider must hold the same activity-level component the activity reports.
    assertSame(activityComponent.activityComponent, dependency.provider.activityComponent);
  }
}
