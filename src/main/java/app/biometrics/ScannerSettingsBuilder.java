/*
 * Builds ScannerSettings messages from ScannerSettings' default instance. Each setter first calls
 * copyOnWrite so the builder owns its instance, then forwards the value to the matching static
 * ScannerSettings method. The three flags, the name, the label and the primary and secondary
 * KeyMaterial are all set this way.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScannerSettingsBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public final void setAnalyticsEnabled(boolean flag)
    {
        // copyOnWrite must come first, otherwise the write would land on an instance the builder
        // may share with the default or with a message built earlier.
        copyOnWrite();
        ScannerSettings.setAnalyticsEnabled((ScannerSettings)instance, flag);
    }

    public final void setBiometricsEnabled(boolean flag)
    {
        copyOnWrite();
        ScannerSettings.setBiometricsEnabled((ScannerSettings)instance, flag);
    }

    public final void setLiveFeedbackEnabled(boolean flag)
    {
        copyOnWrite();
        ScannerSettings.setLiveFeedbackEnabled((ScannerSettings)instance, flag);
    }

    public final void setPrimaryKey(KeyMaterial keymaterial)
    {
        copyOnWrite();
        ScannerSettings.setPrimaryKey((ScannerSettings)instance, keymaterial);
    }

    public final void setName(String s)
    {
        copyOnWrite();
        ScannerSettings.setName((ScannerSettings)instance, s);
    }

    public final void setSecondaryKey(KeyMaterial keymaterial)
    {
        copyOnWrite();
        ScannerSettings.setSecondaryKey((ScannerSettings)instance, keymaterial);
    }

    public final void setLabel(String s)
    {
        copyOnWrite();
        ScannerSettings.setLabel((ScannerSettings)instance, s);
    }

    public ScannerSettingsBuilder()
    {
        // The builder starts from the shared default and copies it on the first write.
        super(ScannerSettings.defaultInstance());
    }
}
