/*
 * Holds one shared RectF that covers 0 to 1 on both axes.
 */
package threading;

import android.graphics.RectF;

/**
 * Rectangles in normalised coordinates.
 */
public final class RectSpec {
    public static final RectF UNIT_RECT = new RectF(0f, 0f, 1f, 1f);

    private RectSpec() {
    }
}
