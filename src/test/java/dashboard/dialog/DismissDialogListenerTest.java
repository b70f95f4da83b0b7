/*
 * Checks that DismissDialogListener closes its dialog by dismissing, not cancelling. A hand-made
 * DialogInterface counts dismiss calls and fails on cancel, and a negative-button click must leave
 * the count at exactly one.
 */
package dashboard.dialog;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import org.junit.Test;

public class DismissDialogListenerTest {
    @Test
    public void anyButtonDismissesOnce() {
        // A one-element array lets the anonymous class increment the count, because a captured
        // local must be effectively final while an array element may change.
        int[] dismissed = new int[1];
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
                throw new AssertionError("cancelled");
            }

            @Override
            public void dismiss() {
                dismissed[0]++;
            }
        };
        new DismissDialogListener().onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, dismissed[0]);
    }
}
