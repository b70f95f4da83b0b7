/*
 * Edits a SensorInfo through three string setters, each calling copyOnWrite before delegating to
 * SensorInfo's static setter, which throws on null.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SensorInfoBuilder extends GeneratedMessageLite.Builder<SensorInfo, SensorInfoBuilder> implements MessageLiteOrBuilder {
    public SensorInfoBuilder() {
        super(SensorInfo.getDefaultInstance());
    }

    public final void setCypress(String str) {
        // The copy must be made first so the write never touches the shared default instance.
        copyOnWrite();
        SensorInfo.setCypress((SensorInfo) this.instance, str);
    }

    public final void setStm(String value) {
        copyOnWrite();
        SensorInfo.setStm((SensorInfo) this.instance, value);
    }

    public final void setUn20(String str) {
        copyOnWrite();
        SensorInfo.setUn20((SensorInfo) this.instance, str);
    }
}
