package app.biometrics;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Default entry of CaptureSettings' firmware-versions map: a scanner name to its SensorInfo.
 */
final class FirmwareVersionsDefaultEntryHolder {
    /**
     * Map keys are strings and values are SensorInfo messages; these types must match the map
     * field.
     */
    static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, SensorInfo.getDefaultInstance());
}
