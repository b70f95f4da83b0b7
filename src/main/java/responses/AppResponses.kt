/*
 * Five data classes hold what is returned to the calling app: an enrol GUID, identifications with
 * a session id, a refusal answer, one verify match or a confirmation flag. Each reports a fixed
 * AppResponseType from a getter, so the type is outside the constructor and equals.
 */
package responses

import responsemodels.MatchedIdentity
import responsemodels.RefusalAnswer

data class AppEnrolResponse(val guid: String) : AppResponse {
    override val type get() = AppResponseType.ENROL
}

data class AppIdentifyResponse(val identifications: List<MatchedIdentity>, val sessionId: String) : AppResponse {
    override val type get() = AppResponseType.IDENTIFY
}

data class AppRefusalFormResponse(val answer: RefusalAnswer) : AppResponse {
    override val type get() = AppResponseType.REFUSAL
}

data class AppVerifyResponse(val matchResult: MatchedIdentity) : AppResponse {
    override val type get() = AppResponseType.VERIFY
}

data class AppConfirmationResponse(val identificationOutcome: Boolean) : AppResponse {
    override val type get() = AppResponseType.CONFIRMATION
}
