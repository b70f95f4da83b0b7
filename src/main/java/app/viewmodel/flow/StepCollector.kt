/*
 * Implements a FlowCollector whose behaviour is chosen by an integer kind, with first and second
 * holding collaborators for that kind. Kinds 0, 1, 4 and the fallback map each value and emit the
 * result to the collector held in first. Kinds 2, 3 and 5 consume the value through side effects
 * and emit nothing downstream. All casts are unchecked, so a kind paired with the wrong arguments
 * throws ClassCastException on the first value.
 */
package app.viewmodel.flow

import android.location.Location
import com.renrania.feature.setup.location.StoreUserLocationIntoCurrentSessionWorker
import com.renrania.fingerprint.activities.connect.issues.ota.OtaViewModel
import com.renrania.infra.events.event.domain.models.Event
import common.Extensions
import configuration.FaceConfigurationState
import conversion.Converter
import kotlinx.coroutines.flow.FlowCollector
import license.LicenseState
import logging.Logger
import notice.PrivacyNoticeResult
import privacy.PrivacyNoticeState
import recording.EventRecorder
import source.SourceValue
import store.EventSaver
import update.OtaProgress

/** Handles each collected value according to [kind]; most kinds transform it and emit the result downstream. */
class StepCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {
    /**
     * Used only by kind 2, where second must be the worker and first is not read.
     */
    private suspend fun saveLocation(location: Location) {
        val worker = second as StoreUserLocationIntoCurrentSessionWorker
        // Failures while storing the location are caught and ignored.
        runCatching { worker.storeUserLocation(location) }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The when is an expression and so must be exhaustive; each LicenseState subtype maps
            // to exactly one FaceConfigurationState.
            0 -> (first as FlowCollector<Any?>).emit(
                when (val state = value as LicenseState) {
                    LicenseState.Started -> FaceConfigurationState.Started
                    LicenseState.Downloading -> FaceConfigurationState.Downloading
                    is LicenseState.Success -> FaceConfigurationState.Success(state.license)
                    is LicenseState.Error -> FaceConfigurationState.Error(state.errorCode)
                    is LicenseState.BackendMaintenance -> FaceConfigurationState.BackendMaintenance(state.estimatedOutage)
                },
            )

            // A maintenance outage is converted to Long and formatted by Extensions.format; a null
            // outage stays null.
            1 -> {
                val value = value as PrivacyNoticeResult
                (first as FlowCollector<Any?>).emit(
                    when (value) {
                        is PrivacyNoticeResult.Succeed -> PrivacyNoticeState.ConsentAvailable(value.content)
                        is PrivacyNoticeResult.Failed -> PrivacyNoticeState.ConsentNotAvailable
                        is PrivacyNoticeResult.InProgress -> PrivacyNoticeState.DownloadInProgress
                        is PrivacyNoticeResult.FailedBecauseBackendMaintenance -> PrivacyNoticeState.BackendMaintenance(
                            value.estimatedOutage?.let { Extensions.format(it.toLong()) },
                        )
                    }
                )
            }

            2 -> saveLocation(value as Location)
            3 -> {
                // Each update is logged and kept as lastProgress before the overall value is
                // recomputed.
                val progress = value as OtaProgress
                Logger.log(progress.toString())
                (first as OtaViewModel).let { vm ->
                    vm.lastProgress = progress
                    val remainingCount = vm.remainingSteps.size
                    // second holds the full step list, and the view model's remainingSteps holds
                    // the steps not yet done. For example, with 4 steps, 2 remaining and progress
                    // 0.5, the result is 0.5 / 4 + 2 / 4 = 0.625.
                    val totalCount = (second as List<*>).size.toFloat()
                    // Progress of the current step plus the share of steps already done.
                    vm.overallProgress.setValue(progress.progress / totalCount + (totalCount - remainingCount) / totalCount)
                }
            }

            // Kind 4 emits whatever the Converter in second returns for the SourceValue.
            4 -> (first as FlowCollector<Any?>).emit(
                (second as Converter).convert(value as SourceValue)
            )

            // Kind 5 overwrites the event's projectId label in place with the string in first,
            // then saves it. The recorder's eventStore must be an EventSaver.
            5 -> ((second as EventRecorder).eventStore as EventSaver).saveEvent(
                (value as Event).apply {
                    labels = labels.copy(projectId = first as String)
                },
            )

            else -> (first as FlowCollector<Any?>).emit((second as suspend (Any?) -> Any?)(value))
        }
    }
}
