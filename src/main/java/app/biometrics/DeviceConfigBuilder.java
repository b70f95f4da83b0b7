/*
 * Builds DeviceConfig messages starting from DeviceConfig's default instance. Each mutating method
 * first calls copyOnWrite so the builder works on its own instance, then passes that instance to
 * the matching static DeviceConfig method. getVero2 only reads, so it skips the copy.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;

public final class DeviceConfigBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public final void addAllAllowedVeroGenerations(ArrayList arraylist)
    {
        // copyOnWrite has to run before the add, otherwise the list change could land on an
        // instance still shared with the default or with a message built earlier.
        copyOnWrite();
        DeviceConfig.addAllAllowedVeroGenerations((DeviceConfig)instance, arraylist);
    }

    public final void addAllFingersToCapture(ArrayList arraylist)
    {
        copyOnWrite();
        DeviceConfig.addAllFingersToCapture((DeviceConfig)instance, arraylist);
    }

    public final CaptureSettings getVero2()
    {
        // Reads the builder's current instance, so the result reflects any setVero2 call already
        // made on this builder.
        return ((DeviceConfig)instance).getVero2();
    }

    public final void setComparisonStrategyForVerification(ScanPolicy scanpolicy)
    {
        copyOnWrite();
        DeviceConfig.setComparisonStrategyForVerification((DeviceConfig)instance, scanpolicy);
    }

    public final void setDecisionPolicy(ScanOptions scanoptions)
    {
        copyOnWrite();
        DeviceConfig.setDecisionPolicy((DeviceConfig)instance, scanoptions);
    }

    public final void setDisplayHandIcons(boolean flag)
    {
        copyOnWrite();
        DeviceConfig.setDisplayHandIcons((DeviceConfig)instance, flag);
    }

    public final void clearQualityThreshold()
    {
        copyOnWrite();
        // Goes through copyOnWrite like the setters, so clearing affects only this builder's
        // instance.
        DeviceConfig.clearQualityThreshold((DeviceConfig)instance);
    }

    public final void setVero1(QualitySettings qualitySettings)
    {
        copyOnWrite();
        DeviceConfig.setVero1((DeviceConfig)instance, qualitySettings);
    }

    public final void setVero2(CaptureSettings capturesettings)
    {
        copyOnWrite();
        DeviceConfig.setVero2((DeviceConfig)instance, capturesettings);
    }

    public DeviceConfigBuilder()
    {
        // The builder starts from the shared default and gets its own copy on the first write.
        super(DeviceConfig.defaultInstance());
    }
}
