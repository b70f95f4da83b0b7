/*
 * Holds capture settings as a protobuf-lite message with five fields: an image saving strategy and
 * a capture strategy kept as raw enum numbers, a live feedback flag, a firmware version map and an
 * int quality threshold. The getters turn the stored numbers back into constants and fall back to
 * UNRECOGNIZED when forNumber has no match. The static setters write straight into the instance
 * they are given. newBuilder starts a builder from the single default instance created when the
 * class loads, and the protobuf runtime reaches construction, builders, field layout and parsing
 * through dynamicMethod.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.Map;

public final class CaptureSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    /**
     * Raw SensorResolution number rather than the constant; getCaptureStrategy converts it back.
     */
    private int captureStrategy_;
    public static final int CAPTURE_STRATEGY_FIELD_NUMBER = 2;
    private boolean displayLiveFeedback_;
    public static final int DISPLAY_LIVE_FEEDBACK_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty map field, which is not writable, so every write has to go
     * through mutableFirmwareVersions.
     */
    private MapFieldLite firmwareVersions_ = MapFieldLite.emptyMapField();
    public static final int FIRMWARE_VERSIONS_FIELD_NUMBER = 4;
    private int imageSavingStrategy_;
    /**
     * This is field number 1 even though it is declared after fields 2 to 4, because the message
     * info array follows field numbers and not declaration order.
     */
    public static final int IMAGE_SAVING_STRATEGY_FIELD_NUMBER = 1;
    private int qualityThreshold_;
    public static final int QUALITY_THRESHOLD_FIELD_NUMBER = 5;
    private static final CaptureSettings DEFAULT_INSTANCE;
    /**
     * Built lazily under GET_PARSER, and volatile so other threads see a fully built parser once
     * it is published.
     */
    private static volatile Parser PARSER;

    public CaptureSettings()
    {
    }

    // Replaces the shared map with a writable copy before the first change.
    public static MapFieldLite mutableFirmwareVersions(CaptureSettings settings)
    {
        MapFieldLite mapfieldlite = settings.firmwareVersions_;
        // Copies only while the map is not yet mutable, so later calls return the same writable
        // map.
        if(!mapfieldlite.isMutable())
        {
            settings.firmwareVersions_ = mapfieldlite.mutableCopy();
        }
        return settings.firmwareVersions_;
    }

    public static void setCaptureStrategy(CaptureSettings settings, SensorResolution sensorresolution)
    {
        // Throws NullPointerException here when settings is null, before any field changes.
        settings.getClass();
        // A null sensorresolution throws NullPointerException at getNumber, and the field keeps
        // its old value.
        settings.captureStrategy_ = sensorresolution.getNumber();
    }

    public static void setDisplayLiveFeedback(CaptureSettings settings, boolean flag)
    {
        settings.displayLiveFeedback_ = flag;
    }

    public static void setImageSavingStrategy(CaptureSettings settings, ImageSavingStrategy imagesavingstrategy)
    {
        settings.getClass();
        settings.imageSavingStrategy_ = imagesavingstrategy.getNumber();
    }

    public static void setQualityThreshold(CaptureSettings settings, int i)
    {
        settings.qualityThreshold_ = i;
    }

    public static CaptureSettings defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static CaptureSettings sharedDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static CaptureSettingsBuilder newBuilder()
    {
        return (CaptureSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke typemethod, Object obj, Object obj1)
    {
        switch(typemethod)
        {
        case NEW_MUTABLE_INSTANCE:
            return new CaptureSettings();

        case NEW_BUILDER:
            return new CaptureSettingsBuilder();

        case BUILD_MESSAGE_INFO:
        {
            // Slots follow field numbers 1 to 5, and the map's default entry sits right after the
            // map's name.
            Object[] fields = new Object[6];
            fields[0] = "imageSavingStrategy_";
            fields[1] = "captureStrategy_";
            fields[2] = "displayLiveFeedback_";
            fields[3] = "firmwareVersions_";
            fields[4] = FirmwareVersionsDefaultEntryHolder.defaultEntry;
            fields[5] = "qualityThreshold_";
            // The encoded info string must stay in step with the array above, so changing a field
            // means changing both.
            return newMessageInfo(DEFAULT_INSTANCE, "\0\005\0\0\001\005\005\001\0\0\001\f\002\f\003\007\0042\005\004", fields);
        }

        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;

        case GET_PARSER:
        {
            // Double-checked locking: an unlocked read first, then a re-check under the class
            // lock, so racing threads end up sharing one parser.
            Parser parser = PARSER;
            if(parser == null)
            {
                synchronized(CaptureSettings.class)
                {
                    parser = PARSER;
                    if(parser == null)
                    {
                        parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }

        case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports 1 (initialized), and SET below has nothing to store.
            return (byte)1;

        case SET_MEMOIZED_IS_INITIALIZED:
            return null;

        default:
            throw new UnsupportedOperationException();
        }
    }

    public final SensorResolution getCaptureStrategy()
    {
        SensorResolution sensorresolution = SensorResolution.forNumber(captureStrategy_);
        // forNumber gives null for any number it has no constant for, and mapping that to
        // UNRECOGNIZED keeps this getter from ever returning null.
        if(sensorresolution == null)
        {
            return SensorResolution.UNRECOGNIZED;
        } else
        {
            return sensorresolution;
        }
    }

    public final boolean getDisplayLiveFeedback()
    {
        return displayLiveFeedback_;
    }

    public final Map getFirmwareVersionsMap()
    {
        // Callers get a read-only view, so changes must go through mutableFirmwareVersions.
        return Collections.unmodifiableMap(firmwareVersions_);
    }

    public final ImageSavingStrategy getImageSavingStrategy()
    {
        ImageSavingStrategy imagesavingstrategy = ImageSavingStrategy.forNumber(imageSavingStrategy_);
        if(imagesavingstrategy == null)
        {
            return ImageSavingStrategy.UNRECOGNIZED;
        } else
        {
            return imagesavingstrategy;
        }
    }

    public final int getQualityThreshold()
    {
        return qualityThreshold_;
    }

    static
    {
        CaptureSettings capturesettings = new CaptureSettings();
        DEFAULT_INSTANCE = capturesettings;
        // Registering the default instance lets the runtime find it by class.
        GeneratedMessageLite.registerDefaultInstance(CaptureSettings.class, capturesettings);
    }
}
