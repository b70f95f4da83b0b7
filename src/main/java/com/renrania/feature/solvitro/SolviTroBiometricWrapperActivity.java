package com.renrania.feature.solvitro;

import app.solvitro.SolviTroBaseActivity;

/**
 * Opens the SolviTro biometric screen when the app is started by an intent.
 */
public final class SolviTroBiometricWrapperActivity extends SolviTroBaseActivity {
}
