/*
 * Declares the domain response values as data classes, so each gets value equality, copy and
 * toString. An identify response holds a list of comparison results and a verify response wraps
 * one.
 */
package appresponses

import matching.MatchConfidence
import matching.Tier

data class ComparisonResult(val guid: String, val confidence: Int, val tier: Tier, val matchConfidence: MatchConfidence)

data class EnrolResponse(val guid: String)

data class IdentifyResponse(val identifications: List<ComparisonResult>, val sessionId: String)

data class RefusalResponse(val reason: String, val extra: String?)

data class VerifyResponse(val matchResult: ComparisonResult)

data class ConfirmationResponse(val identificationOutcome: Boolean)

data class ErrorResponse(val reason: com.renrania.id.domain.moduleapi.app.responses.AppErrorResponse.Reason)
