// Stands in for the Timber logging library (served only as an Android archive): tagged messages
// go to android.util.Log.
package timber.log;

import android.util.Log;

public final class Timber {
  private Timber() {}

  public static Tree tag(String tag) {
    return new Tree(tag);
  }

  public static final class Tree {
    private final String tag;

    Tree(String tag) {
      this.tag = tag;
    }

    public void i(String message, Object... args) {
      // Logs even with no tree planted; Timber drops messages then.
      Log.i(tag, args.length == 0 ? message : String.format(message, args));
    }
  }
}
