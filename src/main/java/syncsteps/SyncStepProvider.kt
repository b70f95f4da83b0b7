package syncsteps

import auth.TokenSource
import codec.StepsCodec
import datastore.DataStore

/**
 * The steps of one sync: up-sync, then down-sync; none without a signed-in user.
 */
class SyncStepProvider(val dataStore: DataStore, val stepsCodec: StepsCodec, val tokenSource: TokenSource) {
    /**
     * A null token gives no steps; otherwise up always comes before down.
     */
    fun steps(): List<String> = if (tokenSource.token == null) emptyList() else listOf(UP_SYNC, DOWN_SYNC)

    companion object {
        const val UP_SYNC = "up"
        const val DOWN_SYNC = "down"
    }
}
