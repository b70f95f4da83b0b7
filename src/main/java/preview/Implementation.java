package preview;

import android.view.View;

/**
 * The view that shows the preview frames; a redraw turns it by the frame rotation.
 */
public class Implementation {
    public final View view;

    public Implementation(View view) {
        this.view = view;
    }

    public void redrawPreview(TransformState state) {
        // Negated so the view turns against the frame: a rotation of 90 gives -90 degrees.
        view.setRotation(-state.rotationDegrees);
        view.invalidate();
    }
}
