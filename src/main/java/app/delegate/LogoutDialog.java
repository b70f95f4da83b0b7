package app.delegate;

import android.app.Dialog;
import android.content.Context;

/**
 * The about screen's logout dialog, shown on request.
 */
public class LogoutDialog extends Dialog {
    public LogoutDialog(Context context) {
        // The context's default dialog theme applies, since no theme is passed.
        super(context);
    }
}
