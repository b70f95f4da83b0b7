package app.match

/**
 * Match tiers, as the app-response Tier declares them.
 */
typealias MatchTier = com.renrania.id.domain.moduleapi.app.responses.entities.Tier
