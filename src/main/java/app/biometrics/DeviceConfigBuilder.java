package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;

/**
 * Builder for DeviceConfig. Mutating calls copy first; the getter reads without copying.
 */
public final class DeviceConfigBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    /**
     * The list is passed straight to DeviceConfig. Whether it is copied depends on that setter.
     */
    public final void setScanList(ArrayList arraylist)
    {
        copyOnWrite();
        DeviceConfig.setScanList((DeviceConfig)instance, arraylist);
    }

    public final void setHistoryList(ArrayList arraylist)
    {
        copyOnWrite();
        DeviceConfig.setHistoryList((DeviceConfig)instance, arraylist);
    }

    public final CaptureSettings getCaptureSettings()
    {
        // No copyOnWrite. This is a read, and it may return the shared instance's sub-message.
        return ((DeviceConfig)instance).getCaptureSettings();
    }

    public final void setScanPolicy(ScanPolicy scanpolicy)
    {
        copyOnWrite();
        DeviceConfig.setScanPolicy((DeviceConfig)instance, scanpolicy);
    }

    public final void setScanOptions(ScanOptions scanoptions)
    {
        copyOnWrite();
        DeviceConfig.setScanOptions((DeviceConfig)instance, scanoptions);
    }

    public final void setEnabled(boolean flag)
    {
        copyOnWrite();
        DeviceConfig.setEnabled((DeviceConfig)instance, flag);
    }

    public final void clearConfig()
    {
        // Copy before clearing, so the shared default and built messages keep their config.
        copyOnWrite();
        DeviceConfig.clearConfig((DeviceConfig)instance);
    }

    public final void setSchedule(Schedule schedule)
    {
        copyOnWrite();
        DeviceConfig.setSchedule((DeviceConfig)instance, schedule);
    }

    public final void setCaptureSettingsValue(CaptureSettings capturesettings)
    {
        copyOnWrite();
        DeviceConfig.setCaptureSettings((DeviceConfig)instance, capturesettings);
    }

    public DeviceConfigBuilder()
    {
        // Starts from the shared default instance, which the first mutation copies.
        super(DeviceConfig.defaultInstance());
    }
}
