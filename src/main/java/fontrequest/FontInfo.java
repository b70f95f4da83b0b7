package fontrequest;

import android.net.Uri;

/**
 * One font that a font provider returned: where to open it and its style.
 */
public final class FontInfo {
    public final Uri uri;
    /**
     * Selects the face within a TrueType collection file that the uri opens.
     */
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }
}
