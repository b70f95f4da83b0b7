// Stands in for androidx.profileinstaller's initializer (served only as an Android archive): writes
// the app's profile a little after start-up.
package androidx.profileinstaller;

import android.content.Context;

import callbacks.TaskRunnable;

public class ProfileInstallerInitializer {
    public void create(Context context) {
        new TaskRunnable(6, this, context.getApplicationContext()).run();
    }
}
