package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;

public final class ProfileEntry extends GeneratedMessageLite<ProfileEntry, ProfileEntryBuilder> implements MessageLiteOrBuilder {
    public static final int CONSENT_FIELD_NUMBER = 5;
    private static final ProfileEntry DEFAULT_INSTANCE = new ProfileEntry();
    public static final int FACE_FIELD_NUMBER = 3;
    public static final int FINGERPRINT_FIELD_NUMBER = 4;
    public static final int GENERAL_FIELD_NUMBER = 2;
    public static final int IDENTIFICATION_FIELD_NUMBER = 6;
    private static volatile Parser<ProfileEntry> PARSER = null;
    public static final int PROJECT_ID_FIELD_NUMBER = 1;
    public static final int SYNCHRONIZATION_FIELD_NUMBER = 7;
    private ScannerSettings consent_;
    private CaptureConfig face_;
    private DeviceConfig fingerprint_;
    private BiometricSettings general_;
    private Identification identification_;
    private SyncConfig synchronization_;
    private int bitField0_;
    private String projectId_ = "";

    public static void setConsent(ProfileEntry profileEntry, ScannerSettings value) {
        profileEntry.getClass();
        value.getClass();
        profileEntry.consent_ = value;
        profileEntry.bitField0_ |= 8;
    }

    public static void setFace(ProfileEntry profileEntry, CaptureConfig captureConfig) {
        profileEntry.getClass();
        captureConfig.getClass();
        profileEntry.face_ = captureConfig;
        profileEntry.bitField0_ |= 2;
    }

    public static void setFingerprint(ProfileEntry profileEntry, DeviceConfig value) {
        profileEntry.getClass();
        value.getClass();
        profileEntry.fingerprint_ = value;
        profileEntry.bitField0_ |= 4;
    }

    public static void setGeneral(ProfileEntry profileEntry, BiometricSettings biometricSettings) {
        profileEntry.getClass();
        biometricSettings.getClass();
        profileEntry.general_ = biometricSettings;
        profileEntry.bitField0_ |= 1;
    }

    public static void setIdentification(ProfileEntry profileEntry, Identification identification) {
        profileEntry.getClass();
        identification.getClass();
        profileEntry.identification_ = identification;
        profileEntry.bitField0_ |= 16;
    }

    public static void setProjectId(ProfileEntry profileEntry, String str) {
        profileEntry.getClass();
        str.getClass();
        profileEntry.projectId_ = str;
    }

    public static void setSynchronization(ProfileEntry profileEntry, SyncConfig value) {
        profileEntry.getClass();
        value.getClass();
        profileEntry.synchronization_ = value;
        profileEntry.bitField0_ |= 32;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileEntry.class, DEFAULT_INSTANCE);
    }

    public final boolean hasFingerprint() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasFace() {
        return (this.bitField0_ & 2) != 0;
    }

    public static ProfileEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileEntry getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileEntryBuilder newBuilder() {
        return (ProfileEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileEntry parseFrom(FileInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProfileEntry();
            case NEW_BUILDER:
                return new ProfileEntryBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"bitField0_", "projectId_", "general_", "face_", "fingerprint_", "consent_", "identification_", "synchronization_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1009\u0004\u0007\u1009\u0005", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ProfileEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileEntry.class) {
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

    public final String getProjectId() {
        return this.projectId_;
    }

    public final BiometricSettings getGeneral() {
        BiometricSettings general_ = this.general_;
        return general_ == null ? BiometricSettings.getDefaultInstance() : general_;
    }

    public final CaptureConfig getFace() {
        CaptureConfig captureConfig = this.face_;
        return captureConfig == null ? CaptureConfig.getSharedDefault() : captureConfig;
    }

    public final DeviceConfig getFingerprint() {
        DeviceConfig deviceConfig = this.fingerprint_;
        return deviceConfig == null ? DeviceConfig.defaultInstanceView() : deviceConfig;
    }

    public final ScannerSettings getConsent() {
        ScannerSettings scannerSettings = this.consent_;
        return scannerSettings == null ? ScannerSettings.getSharedDefault() : scannerSettings;
    }

    public final Identification getIdentification() {
        Identification identification = this.identification_;
        return identification == null ? Identification.getSharedDefault() : identification;
    }

    public final SyncConfig getSynchronization() {
        SyncConfig syncConfig = this.synchronization_;
        return syncConfig == null ? SyncConfig.getSharedDefault() : syncConfig;
    }
}
