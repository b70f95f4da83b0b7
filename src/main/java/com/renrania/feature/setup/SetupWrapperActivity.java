package com.renrania.feature.setup;

import android.os.Bundle;

import com.renrania.feature.setup.screen.SetupFragment;
import com.renrania.id.R;

import app.base.InjectableActivity;
import app.binding.FragmentContainerBinding;

/**
 * Opens the setup screen when the app is started by an intent.
 */
public final class SetupWrapperActivity extends InjectableActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(FragmentContainerBinding.inflate(getLayoutInflater()).root);
    // The content view is set first so the container nav_host_fragment_container exists when
    // SetupFragment is added to it.
    getSupportFragmentManager().add(R.id.nav_host_fragment_container, new SetupFragment());
  }
}
