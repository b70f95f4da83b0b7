/*
 * Builds SyncConfig messages from SyncConfig's default instance. Each setter calls copyOnWrite
 * before forwarding the capture schedule, sync strategy or upload policy to the matching static
 * SyncConfig method, so messages built earlier stay unchanged.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncConfigBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public final void setCaptureSchedule(CaptureSchedule captureschedule)
    {
        copyOnWrite();
        SyncConfig.setCaptureSchedule((SyncConfig)instance, captureschedule);
    }

    public final void setSyncStrategy(SyncStrategy syncstrategy)
    {
        copyOnWrite();
        SyncConfig.setSyncStrategy((SyncConfig)instance, syncstrategy);
    }

    public final void setUploadPolicy(UploadPolicy uploadpolicy)
    {
        copyOnWrite();
        SyncConfig.setUploadPolicy((SyncConfig)instance, uploadpolicy);
    }

    public SyncConfigBuilder()
    {
        super(SyncConfig.defaultInstance());
    }
}
