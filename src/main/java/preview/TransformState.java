package preview;

import android.graphics.Rect;
import android.util.Size;

/**
 * How camera frames map onto the preview: crop, rotations, frame size and lens side.
 */
public final class TransformState {
    /**
     * Public mutable fields; any field not set stays null, zero or false.
     */
    public Rect cropRect;
    public int rotationDegrees;
    public int targetRotation;
    public Size resolution;
    public boolean frontCamera;
}
