/*
 * Builds four ordinal-indexed case tables at class initialization for two pairs of related enums.
 * The model's ImageSavingMode and ImageSavingStrategy both number NEVER 1, ONLY_GOOD_SCAN 2 and
 * EAGER 3. TemplateFormat and SensorResolution both number the four SECUGEN_ISO resolutions 1 to
 * 4, from 500 up to 1700 DPI. Only ImageSavingStrategy and SensorResolution have UNRECOGNIZED,
 * which takes the next number after their last named constant.
 */
package app.biometrics;

// Ordinal lookup tables used when switching over the image saving and capture enums.
public abstract class ScanModeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static
    {
        // Each table is sized from its enum's constant count, so every ordinal is in range and
        // unlisted constants read 0.
        int[] savingMapping = new int[app.model.ImageSavingMode.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is caught so that only its
        // slot stays 0.
        try
        {
            savingMapping[app.model.ImageSavingMode.NEVER.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            savingMapping[app.model.ImageSavingMode.ONLY_GOOD_SCAN.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            savingMapping[app.model.ImageSavingMode.EAGER.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = savingMapping;
        int[] resolutionMapping = new int[template.TemplateFormat.values().length];
        try
        {
            resolutionMapping[template.TemplateFormat.SECUGEN_ISO_500_DPI.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            resolutionMapping[template.TemplateFormat.SECUGEN_ISO_1000_DPI.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // SECUGEN_ISO_1300_DPI gets 3 here and also in the SensorResolution table, so matching
            // resolutions share a case number.
            resolutionMapping[template.TemplateFormat.SECUGEN_ISO_1300_DPI.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            resolutionMapping[template.TemplateFormat.SECUGEN_ISO_1700_DPI.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$1 = resolutionMapping;
        int[] strategyMapping = new int[ImageSavingStrategy.values().length];
        try
        {
            strategyMapping[ImageSavingStrategy.NEVER.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            strategyMapping[ImageSavingStrategy.ONLY_GOOD_SCAN.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            strategyMapping[ImageSavingStrategy.EAGER.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // UNRECOGNIZED gets 4, which follows EAGER's 3.
            strategyMapping[ImageSavingStrategy.UNRECOGNIZED.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$2 = strategyMapping;
        int[] sensorMapping = new int[SensorResolution.values().length];
        try
        {
            sensorMapping[SensorResolution.SECUGEN_ISO_500_DPI.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            sensorMapping[SensorResolution.SECUGEN_ISO_1000_DPI.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            sensorMapping[SensorResolution.SECUGEN_ISO_1300_DPI.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            sensorMapping[SensorResolution.SECUGEN_ISO_1700_DPI.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // UNRECOGNIZED gets 5, which follows SECUGEN_ISO_1700_DPI's 4; no slot in the
            // TemplateFormat table is set to 5.
            sensorMapping[SensorResolution.UNRECOGNIZED.ordinal()] = 5;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$3 = sensorMapping;
    }
}
