package dashboard.dialog;

import android.content.DialogInterface;

import com.renrania.feature.dashboard.requestlogin.RequestLoginFragment;

import kotlin.reflect.KProperty;

/**
 * Any button dismisses the dialog; which is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KProperty[] properties = RequestLoginFragment.delegatedProperties;
        dialog.dismiss();
    }
}
