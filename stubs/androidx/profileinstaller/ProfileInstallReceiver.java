// Stands in for profileinstaller's ProfileInstallReceiver: asked to install the profile, it
// reports through a DelegateHolder that this build ships no baseline profile.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.delegate.DelegateHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            new DelegateHolder(this).onResultCode(RESULT_BASELINE_PROFILE_NOT_FOUND, null);
        }
    }
}
