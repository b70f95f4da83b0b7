package core;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends FragmentActivity {
}
