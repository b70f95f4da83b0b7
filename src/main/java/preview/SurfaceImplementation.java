package preview;

import android.view.SurfaceView;

/**
 * The preview shown on a SurfaceView, which the display rotates on its own.
 */
public final class SurfaceImplementation extends Implementation {
    /**
     * Stores the SurfaceView as the base view; redrawPreview is inherited as is.
     */
    public SurfaceImplementation(SurfaceView view) {
        super(view);
    }
}
