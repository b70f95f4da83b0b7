package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.ArrayList;
import app.misc.ProcessingHelper;

public final class DeviceConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ALLOWED_VERO_GENERATIONS_FIELD_NUMBER = 4;
    public static final int COMPARISON_STRATEGY_FOR_VERIFICATION_FIELD_NUMBER = 5;
    private static final DeviceConfig DEFAULT_INSTANCE;
    public static final int DECISION_POLICY_FIELD_NUMBER = 3;
    public static final int DISPLAY_HAND_ICONS_FIELD_NUMBER = 6;
    public static final int FINGERS_TO_CAPTURE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int QUALITY_THRESHOLD_FIELD_NUMBER = 2;
    public static final int VERO_1_FIELD_NUMBER = 8;
    public static final int VERO_2_FIELD_NUMBER = 7;
    private static final Internal.ListAdapter.Converter allowedVeroGenerations_converter_ = new ProcessingHelper(25);
    private static final Internal.ListAdapter.Converter fingersToCapture_converter_ = new ProcessingHelper(24);
    private int allowedVeroGenerationsMemoizedSerializedSize;
    private Internal.IntList allowedVeroGenerations_;
    private int bitField0_;
    private int comparisonStrategyForVerification_;
    private boolean displayHandIcons_;
    private ScanOptions decisionPolicy_;
    private int fingersToCaptureMemoizedSerializedSize;
    private Internal.IntList fingersToCapture_;
    private int qualityThreshold_;
    private QualitySettings vero1_;
    private CaptureSettings vero2_;

    static {
        DeviceConfig defaultInstance = new DeviceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceConfig.class, defaultInstance);
    }

    public DeviceConfig() {
        this.fingersToCapture_ = GeneratedMessageLite.emptyIntList();
        this.allowedVeroGenerations_ = GeneratedMessageLite.emptyIntList();
    }

    public static void addAllAllowedVeroGenerations(DeviceConfig deviceConfig, ArrayList list) {
        Internal.IntList generations = deviceConfig.allowedVeroGenerations_;
        // Shared lists are frozen; take a mutable copy before appending.
        if (!generations.isModifiable()) {
            deviceConfig.allowedVeroGenerations_ = GeneratedMessageLite.mutableCopy(generations);
        }
        for (FingerPosition mode : (ArrayList<FingerPosition>) list) {
            deviceConfig.allowedVeroGenerations_.addInt(mode.getNumber());
        }
    }

    public static void addAllFingersToCapture(DeviceConfig deviceConfig, ArrayList list) {
        Internal.IntList fingers = deviceConfig.fingersToCapture_;
        // Shared lists are frozen; take a mutable copy before appending.
        if (!fingers.isModifiable()) {
            deviceConfig.fingersToCapture_ = GeneratedMessageLite.mutableCopy(fingers);
        }
        for (FingerType finger : (ArrayList<FingerType>) list) {
            deviceConfig.fingersToCapture_.addInt(finger.getNumber());
        }
    }

    public static void setComparisonStrategyForVerification(DeviceConfig deviceConfig, ScanPolicy scanPolicy) {
        if (scanPolicy != null) {
            deviceConfig.comparisonStrategyForVerification_ = scanPolicy.getNumber();
            return;
        }
        throw null;
    }

    public static void setDecisionPolicy(DeviceConfig deviceConfig, ScanOptions scanOptions) {
        if (scanOptions != null) {
            deviceConfig.decisionPolicy_ = scanOptions;
            deviceConfig.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    public static void setDisplayHandIcons(DeviceConfig deviceConfig, boolean z) {
        deviceConfig.displayHandIcons_ = z;
    }

    public static void clearQualityThreshold(DeviceConfig deviceConfig) {
        deviceConfig.qualityThreshold_ = 0;
    }

    public static void setVero1(DeviceConfig deviceConfig, QualitySettings qualitySettings) {
        if (qualitySettings != null) {
            deviceConfig.vero1_ = qualitySettings;
            deviceConfig.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    public static void setVero2(DeviceConfig deviceConfig, CaptureSettings captureSettings) {
        if (captureSettings != null) {
            deviceConfig.vero2_ = captureSettings;
            deviceConfig.bitField0_ |= 2;
            return;
        }
        throw null;
    }

    public static DeviceConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceConfig defaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceConfigBuilder newBuilder() {
        return (DeviceConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceConfig();
            case NEW_BUILDER:
                return new DeviceConfigBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\u0002\0\u0001,\u0002\u0004\u0003\u1009\0\u0004,\u0005\f\u0006\u0007\u0007\u1009\u0001\b\u1009\u0002", new Object[]{"bitField0_", "fingersToCapture_", "qualityThreshold_", "decisionPolicy_", "allowedVeroGenerations_", "comparisonStrategyForVerification_", "displayHandIcons_", "vero2_", "vero1_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ListAdapter getAllowedVeroGenerationsList() {
        return new Internal.ListAdapter(this.allowedVeroGenerations_, allowedVeroGenerations_converter_);
    }

    public final ScanPolicy getComparisonStrategyForVerification() {
        ScanPolicy forNumber = ScanPolicy.forNumber(this.comparisonStrategyForVerification_);
        return forNumber == null ? ScanPolicy.UNRECOGNIZED : forNumber;
    }

    public final ScanOptions getDecisionPolicy() {
        ScanOptions scanOptions = this.decisionPolicy_;
        return scanOptions == null ? ScanOptions.defaultInstanceView() : scanOptions;
    }

    public final boolean getDisplayHandIcons() {
        return this.displayHandIcons_;
    }

    public final Internal.ListAdapter getFingersToCaptureList() {
        return new Internal.ListAdapter(this.fingersToCapture_, fingersToCapture_converter_);
    }

    public final int getQualityThreshold() {
        return this.qualityThreshold_;
    }

    public final QualitySettings getVero1() {
        QualitySettings qualitySettings = this.vero1_;
        return qualitySettings == null ? QualitySettings.getDefaultInstance() : qualitySettings;
    }

    public final CaptureSettings getVero2() {
        CaptureSettings captureSettings = this.vero2_;
        return captureSettings == null ? CaptureSettings.sharedDefaultInstance() : captureSettings;
    }

    public final boolean hasVero1() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasVero2() {
        return (this.bitField0_ & 2) != 0;
    }
}
