package com.renrania.feature.solvitro;

import android.os.Bundle;

import app.solvitro.SolviTroBaseActivity;
import app.ui.binding2.ContainerBinding;

/**
 * Opens the SolviTro biometric screen when the app is started by an intent.
 */
public final class SolviTroBiometricWrapperActivity extends SolviTroBaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content is the binding's root; this activity adds no fragment of its own.
    setContentView(ContainerBinding.inflate(getLayoutInflater()).root);
  }
}
