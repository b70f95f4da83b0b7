// Stands in for androidx.activity's ActivityResultLauncher (served only as an Android archive): starts
// the activity registered for it with an input.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
  public abstract void launch(I input);
}
