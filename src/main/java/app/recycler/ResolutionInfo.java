package app.recycler;

import android.util.Size;

/**
 * The size of the frames a camera stream delivers.
 */
public final class ResolutionInfo {
    /**
     * Size is immutable, so this object never changes after construction.
     */
    public final Size resolution;

    public ResolutionInfo(Size resolution) {
        this.resolution = resolution;
    }
}
