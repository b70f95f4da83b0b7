/*
 * Immutable description of one font entry: its resource id, weight, italic flag, collection index
 * and variation settings.
 */
package fontresources;

/**
 * One font of a font family resource.
 */
public final class FontSpec {
    public final int resId;
    public final int weight;
    public final boolean italic;
    /**
     * Index of the font within a TrueType collection file.
     */
    public final int ttcIndex;
    public final String variationSettings;

    public FontSpec(int resId, int weight, boolean italic, int ttcIndex, String variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.italic = italic;
        this.ttcIndex = ttcIndex;
        this.variationSettings = variationSettings;
    }
}
