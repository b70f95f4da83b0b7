/*
 * Converts app-facing response values to their domain forms. An error response keeps its reason,
 * while tier and match confidence are picked by looking up the input's ordinal in a precomputed
 * switch-mapping array.
 */
package appresponses

import app.responses.ResponseEnumMappings
import com.renrania.id.domain.moduleapi.app.responses.AppErrorResponse
import matching.MatchConfidence
import matching.Tier

/** Turns the app-facing response values into their domain forms. */
object AppResponseMappers {
    @JvmStatic
    fun toErrorResponse(response: AppErrorResponse): ErrorResponse = ErrorResponse(response.reason)

    /**
     * The array entry at the tier's ordinal picks the branch, and an entry outside 1 to 5 throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun toTier(tier: com.renrania.id.domain.moduleapi.app.responses.entities.Tier): Tier =
        when (ResponseEnumMappings.`$EnumSwitchMapping$2`[tier.ordinal]) {
            1 -> Tier.TIER_1
            2 -> Tier.TIER_2
            3 -> Tier.TIER_3
            4 -> Tier.TIER_4
            5 -> Tier.TIER_5
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * The input and output types are the same, yet the result comes from the mapping entry rather
     * than the input itself, and an entry outside 1 to 4 throws.
     */
    @JvmStatic
    fun toMatchConfidence(confidence: MatchConfidence): MatchConfidence =
        when (ResponseEnumMappings.`$EnumSwitchMapping$3`[confidence.ordinal]) {
            1 -> MatchConfidence.NONE
            2 -> MatchConfidence.LOW
            3 -> MatchConfidence.MEDIUM
            4 -> MatchConfidence.HIGH
            else -> throw NoWhenBranchMatchedException()
        }
}
