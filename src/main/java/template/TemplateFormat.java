package template;

/**
 * Fingerprint template formats by capture resolution.
 */
public enum TemplateFormat {
    /**
     * Declared from the lowest to the highest resolution, 500 to 1700 DPI.
     */
    SECUGEN_ISO_500_DPI,
    SECUGEN_ISO_1000_DPI,
    SECUGEN_ISO_1300_DPI,
    SECUGEN_ISO_1700_DPI
}
