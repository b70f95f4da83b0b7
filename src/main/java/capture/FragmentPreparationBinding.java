/*
 * Holds the root ConstraintLayout of a layout as a LayoutBinding. The static bind builds an
 * instance from a view by calling the INSTANCE of PreparationBindingFactory.
 */
package capture;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.onboarding.PreparationBindingFactory;
import binding.LayoutBinding;

/**
 * Holds the root of the capture preparation screen.
 */
public final class FragmentPreparationBinding implements LayoutBinding {
    public final ConstraintLayout root;

    public FragmentPreparationBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static FragmentPreparationBinding bind(View view) {
        return PreparationBindingFactory.INSTANCE.invoke(view);
    }
}
