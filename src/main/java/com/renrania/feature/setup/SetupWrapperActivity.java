package com.renrania.feature.setup;

import app.base.InjectableActivity;

/**
 * Opens the setup screen when the app is started by an intent.
 */
public final class SetupWrapperActivity extends InjectableActivity {
}
