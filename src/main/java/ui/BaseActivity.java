package ui;

import android.app.Activity;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends Activity {
}
