// Stands in for CameraX's PreviewView (served only as an Android archive): the view, on android.widget.FrameLayout.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;

public class PreviewView extends android.widget.FrameLayout {
    public final java.util.concurrent.atomic.AtomicReference f = new java.util.concurrent.atomic.AtomicReference();
    public final preview.TransformState c = new preview.TransformState();
    public preview.Implementation b;
    public boolean d;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the preview with the current transform. */
    public void b() {
        if (b != null) {
            b.redrawPreview(c);
        }
    }

    /** Lays the view out again for the new transform. */
    public void a() {
        requestLayout();
    }

    /** The visible area for use cases: the view's aspect ratio and the display rotation; null before layout. */
    public androidx.camera.core.ViewPort getViewPort() {
        if (getDisplay() == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new androidx.camera.core.ViewPort(new android.util.Rational(getWidth(), getHeight()), getDisplay().getRotation());
    }

    private final android.view.View.OnLayoutChangeListener layoutListener = new callbacks.ViewLayoutListener(this, 0);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnLayoutChangeListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnLayoutChangeListener(layoutListener);
    }
}
