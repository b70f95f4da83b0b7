/*
 * Builds four ordinal-to-case-number tables once at class load, for switches over app response
 * type, error reason, tier and match confidence. Each array is sized from its enum's values(). The
 * listed constants are then numbered from 1 in the order written here. Unlisted constants stay 0,
 * and so do constants absent at run time, so they hit no numbered case. Every switch shares these
 * public arrays, so they must be read and never written.
 */
package app.responses;

import com.renrania.id.domain.moduleapi.app.responses.AppErrorResponse;
import com.renrania.id.domain.moduleapi.app.responses.entities.Tier;

import appresponse.AppResponseType;

import matching.MatchConfidence;

public abstract class ResponseEnumMappings {
    /**
     * Indexed by AppResponseType ordinal: ENROL 1, IDENTIFY 2, REFUSAL 3, VERIFY 4, CONFIRMATION
     * 5, ERROR 6. The numbers follow this listing, not the enum's own ordinal order.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by AppErrorResponse.Reason ordinal. Sixteen reasons are numbered 1 to 16 in the
     * order assigned below; for example GUID_NOT_FOUND_OFFLINE gives 4 and BLUETOOTH_NO_PERMISSION
     * gives 16.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by Tier ordinal: TIER_1 through TIER_5 give 1 through 5.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * Indexed by MatchConfidence ordinal: NONE 1, LOW 2, MEDIUM 3, HIGH 4. So
     * confidenceMapping[MatchConfidence.HIGH.ordinal()] yields 4.
     */
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] responseTypeMapping = new int[AppResponseType.values().length];
        // Reading a constant the enum lacks at run time throws NoSuchFieldError. The empty catch
        // keeps that slot at 0, so the remaining assignments still run and the class initialises.
        try {
            responseTypeMapping[AppResponseType.ENROL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            responseTypeMapping[AppResponseType.IDENTIFY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            responseTypeMapping[AppResponseType.REFUSAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            responseTypeMapping[AppResponseType.VERIFY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            responseTypeMapping[AppResponseType.CONFIRMATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            responseTypeMapping[AppResponseType.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = responseTypeMapping;
        // The array grows with Reason's own length. A reason added there gets a slot here, but the
        // slot stays 0 until an assignment for it is added below.
        int[] reasonMapping = new int[AppErrorResponse.Reason.values().length];
        try {
            reasonMapping[AppErrorResponse.Reason.DIFFERENT_PROJECT_ID_SIGNED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.DIFFERENT_USER_ID_SIGNED_IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.GUID_NOT_FOUND_ONLINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.GUID_NOT_FOUND_OFFLINE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.UNEXPECTED_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.BLUETOOTH_NOT_SUPPORTED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.LOGIN_NOT_COMPLETE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.ENROLMENT_LAST_BIOMETRICS_FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.FACE_LICENSE_MISSING.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.FACE_LICENSE_INVALID.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.FINGERPRINT_CONFIGURATION_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.FACE_CONFIGURATION_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.BACKEND_MAINTENANCE_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.PROJECT_ENDING.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.PROJECT_PAUSED.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMapping[AppErrorResponse.Reason.BLUETOOTH_NO_PERMISSION.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = reasonMapping;
        int[] tierMapping = new int[Tier.values().length];
        try {
            tierMapping[Tier.TIER_1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tierMapping[Tier.TIER_2.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tierMapping[Tier.TIER_3.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tierMapping[Tier.TIER_4.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tierMapping[Tier.TIER_5.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = tierMapping;
        int[] confidenceMapping = new int[MatchConfidence.values().length];
        try {
            confidenceMapping[MatchConfidence.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            confidenceMapping[MatchConfidence.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            confidenceMapping[MatchConfidence.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            confidenceMapping[MatchConfidence.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$3 = confidenceMapping;
    }
}
