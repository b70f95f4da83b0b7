/*
 * Extends BaseFragment with its own Hilt wiring, chosen by a variant number: 0 for
 * PrimaryVariantFragment, any other value for SecondaryVariantFragment. It keeps its own wrapper
 * context, parent-context flag and injected flag, and builds the wrapper in
 * ensureVariantHiltContext(). x(Activity) and y(Context) call the superclass first, then build the
 * wrapper, then call injectIfNeeded(). Because injectIfNeeded() is overridden, any call to it from
 * superclass code also runs here. Only injectIfNeeded() differs between the variants; every other
 * switch runs the same steps in both branches.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.checks.StateChecks;
import app.support.SupportUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import hilt.GeneratedComponentProvider;

public abstract class VariantHiltFragmentBase extends BaseFragment {

    /**
     * Wrapper that i() returns once it exists; ensureVariantHiltContext() creates it.
     */
    public ViewComponentManager.FragmentContextWrapper variantHiltContext;
    /**
     * Set from a SupportUtils check on super.i() when the wrapper is built; it lets i() return the
     * wrapper even when super.i() is null.
     */
    public boolean variantHasParentContext;
    /**
     * Set by the first injectIfNeeded() call, before the lookup, so later calls from x, y or
     * superclass code return at once.
     */
    public boolean variantInjected = false;
    // Selects which of the two subclasses is being injected
    public final int variant;

    /**
     * The variant must match the concrete subclass: 0 for PrimaryVariantFragment, anything else
     * for SecondaryVariantFragment, or the casts in injection fail.
     */
    public VariantHiltFragmentBase(int layoutResId, int variant) {
        super(layoutResId);
        this.variant = variant;
    }

    /**
     * Both branches do the same thing. The first call wraps super.i() and records the flag, and
     * later calls change nothing because the wrapper is already set.
     */
    private void ensureVariantHiltContext() {
        switch (this.variant) {
            case 0:
                if (this.variantHiltContext == null) {
                    Context parentContext = super.i();
                    this.variantHiltContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
                    this.variantHasParentContext = SupportUtils.isContextFixDisabled(super.i());
                    return;
                }
                return;
            default:
                if (this.variantHiltContext == null) {
                    Context parentContext = super.i();
                    this.variantHiltContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
                    this.variantHasParentContext = SupportUtils.isContextFixDisabled(super.i());
                    return;
                }
                return;
        }
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        // Each call clones the superclass inflater around a new wrapper for this fragment; the
        // variant does not change the result.
        switch (this.variant) {
            case 0:
                LayoutInflater inflater = super.E(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            default:
                LayoutInflater otherInflater = super.E(bundle);
                return otherInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(otherInflater, this));
        }
    }

    /**
     * Variant 0 expects a PrimaryVariantComponent and a PrimaryVariantFragment; any other variant
     * expects a GeneratedComponentMarker and a SecondaryVariantFragment. A mismatch throws
     * ClassCastException after variantInjected is already true.
     */
    @Override
    public final void injectIfNeeded() {
        switch (this.variant) {
            case 0:
                if (!this.variantInjected) {
                    this.variantInjected = true;
                    PrimaryVariantComponent primaryVariantComponent = (PrimaryVariantComponent) ((GeneratedComponentProvider) this).generatedComponent();
                    PrimaryVariantFragment primaryVariantFragment = (PrimaryVariantFragment) this;
                    primaryVariantComponent.getClass();
                    return;
                }
                return;
            default:
                if (!this.variantInjected) {
                    this.variantInjected = true;
                    GeneratedComponentMarker generatedComponentMarker = (GeneratedComponentMarker) ((GeneratedComponentProvider) this).generatedComponent();
                    SecondaryVariantFragment secondaryVariantFragment = (SecondaryVariantFragment) this;
                    generatedComponentMarker.getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public final Context i() {
        // The flag starts false, so before any wrapper exists a null super.i() gives null. Once
        // the flag is true, the wrapper is returned whether or not super.i() is null.
        switch (this.variant) {
            case 0:
                if (super.i() == null && !this.variantHasParentContext) {
                    return null;
                }
                ensureVariantHiltContext();
                return this.variantHiltContext;
            default:
                if (super.i() == null && !this.variantHasParentContext) {
                    return null;
                }
                ensureVariantHiltContext();
                return this.variantHiltContext;
        }
    }

    @Override
    public final void x(Activity activity) {
        // super.x(activity) runs first. The check then fails only when a wrapper already exists
        // and its activity differs from the one passed in.
        switch (this.variant) {
            case 0:
                super.x(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper = this.variantHiltContext;
                StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureVariantHiltContext();
                injectIfNeeded();
                return;
            default:
                super.x(activity);
                ViewComponentManager.FragmentContextWrapper otherContextWrapper = this.variantHiltContext;
                StateChecks.checkState(otherContextWrapper == null || FragmentComponentManager.findActivity(otherContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureVariantHiltContext();
                injectIfNeeded();
                return;
        }
    }

    @Override
    public final void y(Context context) {
        // Same order as x(Activity) but without the activity check: superclass first, then the
        // wrapper, then injection.
        switch (this.variant) {
            case 0:
                super.y(context);
                ensureVariantHiltContext();
                injectIfNeeded();
                return;
            default:
                super.y(context);
                ensureVariantHiltContext();
                injectIfNeeded();
                return;
        }
    }
}
