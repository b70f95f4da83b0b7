package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureConfig extends GeneratedMessageLite<CaptureConfig, CaptureConfigBuilder> implements MessageLiteOrBuilder {
    public static final int DECISION_POLICY_FIELD_NUMBER = 4;
    private static final CaptureConfig DEFAULT_INSTANCE = new CaptureConfig();
    public static final int IMAGE_SAVING_STRATEGY_FIELD_NUMBER = 3;
    public static final int NB_OF_IMAGES_TO_CAPTURE_FIELD_NUMBER = 1;
    public static final int QUALITY_THRESHOLD_FIELD_NUMBER = 2;
    private static volatile Parser<CaptureConfig> PARSER;
    private ScanOptions decisionPolicy_;
    private int imageSavingStrategy_;
    private int nbOfImagesToCapture_;
    private int qualityThreshold_;
    private int bitField0_;

    public static void setDecisionPolicy(CaptureConfig captureConfig, ScanOptions value) {
        captureConfig.getClass();
        value.getClass();
        captureConfig.decisionPolicy_ = value;
        captureConfig.bitField0_ |= 1;
    }

    public static void setImageSavingStrategy(CaptureConfig captureConfig, FaceImageSavingStrategy value) {
        captureConfig.getClass();
        captureConfig.imageSavingStrategy_ = value.getNumber();
    }

    public static void setNbOfImagesToCapture(CaptureConfig captureConfig, int i) {
        captureConfig.nbOfImagesToCapture_ = i;
    }

    public static void setQualityThreshold(CaptureConfig captureConfig, int value) {
        captureConfig.qualityThreshold_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptureConfig.class, DEFAULT_INSTANCE);
    }

    public static CaptureConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CaptureConfig getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static CaptureConfigBuilder newBuilder() {
        return (CaptureConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CaptureConfig();
            case NEW_BUILDER:
                return new CaptureConfigBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"bitField0_", "nbOfImagesToCapture_", "qualityThreshold_", "imageSavingStrategy_", "decisionPolicy_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0004\u0003\f\u0004\u1009\0", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CaptureConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureConfig.class) {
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

    public final int getNbOfImagesToCapture() {
        return this.nbOfImagesToCapture_;
    }

    public final int getQualityThreshold() {
        return this.qualityThreshold_;
    }

    public final FaceImageSavingStrategy getImageSavingStrategy() {
        FaceImageSavingStrategy imageSavingStrategyForNumber = FaceImageSavingStrategy.forNumber(this.imageSavingStrategy_);
        return imageSavingStrategyForNumber == null ? FaceImageSavingStrategy.UNRECOGNIZED : imageSavingStrategyForNumber;
    }

    public final ScanOptions getDecisionPolicy() {
        ScanOptions scanOptions = this.decisionPolicy_;
        return scanOptions == null ? ScanOptions.defaultInstanceView() : scanOptions;
    }
}
