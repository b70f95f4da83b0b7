/*
 * An immutable error response whose type is always ERROR and whose reason is one of sixteen
 * constants.
 */
package com.renrania.id.domain.moduleapi.app.responses;

/**
 * An error returned to the calling app, with its reason.
 */
public final class AppErrorResponse implements responses.AppResponse {
    public final Reason reason;

    public AppErrorResponse(Reason reason) {
        // There is no null check, so a null reason is stored as given.
        this.reason = reason;
    }

    @Override
    public appresponse.AppResponseType getType() {
        return appresponse.AppResponseType.ERROR;
    }

    /**
     * ErrorCallbackEvent's Reason converts from these constants by name. Renaming or adding a
     * constant here without the same change there makes that conversion throw
     * IllegalArgumentException.
     */
    public enum Reason {
        DIFFERENT_PROJECT_ID_SIGNED_IN,
        DIFFERENT_USER_ID_SIGNED_IN,
        GUID_NOT_FOUND_ONLINE,
        GUID_NOT_FOUND_OFFLINE,
        UNEXPECTED_ERROR,
        BLUETOOTH_NOT_SUPPORTED,
        LOGIN_NOT_COMPLETE,
        ENROLMENT_LAST_BIOMETRICS_FAILED,
        FACE_LICENSE_MISSING,
        FACE_LICENSE_INVALID,
        FINGERPRINT_CONFIGURATION_ERROR,
        FACE_CONFIGURATION_ERROR,
        BACKEND_MAINTENANCE_ERROR,
        PROJECT_ENDING,
        PROJECT_PAUSED,
        BLUETOOTH_NO_PERMISSION
    }
}
