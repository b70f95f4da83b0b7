/*
 * Defines the records of what was handed back to the calling app. An abstract base stamps the
 * creation time and starts each event with empty labels, and one subclass per response kind
 * carries that kind's data. The error event's reason converts from the response's reason by
 * matching constant names.
 */
package com.renrania.infra.events.event.domain.models.callback

import com.renrania.id.domain.moduleapi.app.responses.AppErrorResponse
import com.renrania.infra.events.event.domain.models.Event
import com.renrania.infra.events.event.domain.models.EventLabels
import matching.MatchConfidence
import matching.Tier

/** A score handed back to the calling app. */
data class CallbackComparisonScore(val guid: String, val confidence: Int, val tier: Tier, val matchConfidence: MatchConfidence)

/** The response handed back to the calling app, recorded at [createdAt]. */
abstract class CallbackEvent(val createdAt: Long) : Event(EventLabels())

/**
 * Each subclass passes createdAt straight through. Labels start with all three ids null and can be
 * replaced later, since Event.labels is a var.
 */
class EnrolmentCallbackEvent(createdAt: Long, val guid: String) : CallbackEvent(createdAt)

class IdentificationCallbackEvent(createdAt: Long, val sessionId: String, val scores: List<CallbackComparisonScore>) :
    CallbackEvent(createdAt)

/**
 * reason is a plain String, not RefusalAnswer, so any text is accepted; extra may be null.
 */
class RefusalCallbackEvent(createdAt: Long, val reason: String, val extra: String?) : CallbackEvent(createdAt)

class VerificationCallbackEvent(createdAt: Long, val score: CallbackComparisonScore) : CallbackEvent(createdAt)

class ConfirmationCallbackEvent(createdAt: Long, val identificationOutcome: Boolean) : CallbackEvent(createdAt)

class ErrorCallbackEvent(createdAt: Long, val reason: ErrorCallbackPayload.Reason) : CallbackEvent(createdAt) {
    class ErrorCallbackPayload {
        /**
         * These are the same sixteen names as AppErrorResponse.Reason. Order does not need to
         * match, because conversion goes by name, not ordinal.
         */
        enum class Reason {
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
            BLUETOOTH_NO_PERMISSION,
            /**
             * The semicolon ends the constant list so that the companion object can follow in the
             * enum body.
             */
            ;

            /**
             * valueOf throws IllegalArgumentException for a name that is not declared here. For
             * example, AppErrorResponse.Reason.PROJECT_PAUSED maps to Reason.PROJECT_PAUSED only
             * because both enums declare it.
             */
            companion object {
                /** The event's reason of the same name as the response's. */
                @JvmStatic
                fun fromAppResponseErrorReasonToEventReason(reason: AppErrorResponse.Reason): Reason = valueOf(reason.name)
            }
        }
    }
}
