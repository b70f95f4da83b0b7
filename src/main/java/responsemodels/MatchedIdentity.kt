package responsemodels

import com.renrania.id.domain.moduleapi.app.responses.entities.Tier
import matching.MatchConfidence

/** One enrolled person a probe matched, with the score, tier and confidence of the match. */
data class MatchedIdentity(
    val guidFound: String,
    val confidenceScore: Int,
    val tier: Tier,
    val matchConfidence: MatchConfidence,
)
