package app.delegate;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown on request, as the shipped code names it.
 */
public class m_2 extends Dialog {
    public m_2(Context context) {
        super(context);
    }
}
