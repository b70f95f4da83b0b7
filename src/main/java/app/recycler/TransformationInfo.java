package app.recycler;

import android.graphics.Rect;

/**
 * How a camera frame is to be shown: its crop, its rotation and the display's target rotation
 * (-1 when none is set).
 */
public final class TransformationInfo {
    /**
     * The Rect is stored as passed, not copied, so changing it later changes this info.
     */
    public final Rect cropRect;
    public final int rotationDegrees;
    /**
     * -1 means no target rotation is set.
     */
    public final int targetRotation;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public String toString() {
        return "TransformationInfo{cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + ", targetRotation=" + targetRotation + "}";
    }
}
