// Stands in for androidx.activity's OnContextAvailableListener: told when the activity has a context.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
  void onContextAvailable(Context context);
}
