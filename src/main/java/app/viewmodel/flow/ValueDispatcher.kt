/*
 * Acts as a terminal collector that routes each value to a sink chosen by kind: the face
 * configuration state, the privacy notice view state, the sync count, or, for any other kind, a
 * mutable collection.
 */
package app.viewmodel.flow

import com.renrania.face.configuration.screen.FaceConfigurationViewModel
import com.renrania.feature.consent.screens.privacy.PrivacyNoticeViewModel
import com.renrania.feature.dashboard.main.sync.SyncViewModel
import common.Extensions
import configuration.FaceConfigurationState
import kotlinx.coroutines.flow.FlowCollector
import privacy.PrivacyNoticeState

/** Passes each collected value on to the target chosen by [kind]. */
class ValueDispatcher(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> Extensions.send(
                (target as FaceConfigurationViewModel).configurationState,
                value as FaceConfigurationState,
            )

            // Kinds 1 and 2 write with setValue, and any other kind appends to target, which must
            // be a MutableCollection.
            1 -> (target as PrivacyNoticeViewModel).viewState.setValue(value as PrivacyNoticeState)
            // Any Number is converted with toInt, so a Double of 3.9 is stored as 3.
            2 -> (target as SyncViewModel).syncCount.setValue(
                (value as Number).toInt(),
            )

            else -> (target as MutableCollection<Any?>).add(value)
        }
    }
}
