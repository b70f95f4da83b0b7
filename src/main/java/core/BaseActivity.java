package core;

import androidx.activity.ComponentActivity;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends ComponentActivity {
}
