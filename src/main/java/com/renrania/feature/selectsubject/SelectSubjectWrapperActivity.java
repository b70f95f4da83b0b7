package com.renrania.feature.selectsubject;

import app.hilt.activity2.BaseInjectActivity;

/**
 * Opens the select-subject screen when the app is started by an intent.
 */
public final class SelectSubjectWrapperActivity extends BaseInjectActivity {
}
