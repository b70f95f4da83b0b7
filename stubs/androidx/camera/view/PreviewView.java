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
}
