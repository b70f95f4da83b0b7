/*
 * View binding that holds one TextView, supplied directly to the constructor rather than inflated.
 */
package ui.binding;

import android.widget.TextView;

import viewbindings.ViewBinding;

public final class TextBinding implements ViewBinding {

  public final TextView textView;

  public TextBinding(TextView textView) {
    this.textView = textView;
  }
}
