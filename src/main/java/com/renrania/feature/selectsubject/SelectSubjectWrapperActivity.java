package com.renrania.feature.selectsubject;

import android.os.Bundle;

import app.hilt.activity2.BaseInjectActivity;
import app.ui.FragmentHostBinding;

/**
 * Opens the select-subject screen when the app is started by an intent.
 */
public final class SelectSubjectWrapperActivity extends BaseInjectActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content is the binding's frameLayout; this activity adds no fragment of its own.
    setContentView(FragmentHostBinding.inflate(getLayoutInflater()).frameLayout);
  }
}
