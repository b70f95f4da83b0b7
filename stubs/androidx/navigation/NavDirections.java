// Stands in for androidx.navigation's NavDirections (served only as an Android archive): an action id
// and its arguments.
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
