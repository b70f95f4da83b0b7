/*
 * Lookup table mapping TemplateFormat ordinals to case numbers 1 to 4 for the four ISO formats at
 * 500, 1000, 1300 and 1700 DPI; every other format stays 0.
 */
package fingerprint.fingers;

import template.TemplateFormat;

public abstract class DpiSwitchMapping
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        final int[] switchMapping = new int[TemplateFormat.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its own slot at
        // 0.
        try {
            switchMapping[TemplateFormat.SECUGEN_ISO_500_DPI.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMapping[TemplateFormat.SECUGEN_ISO_1000_DPI.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            switchMapping[TemplateFormat.SECUGEN_ISO_1300_DPI.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            switchMapping[TemplateFormat.SECUGEN_ISO_1700_DPI.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        $EnumSwitchMapping$0 = switchMapping;
    }
}
