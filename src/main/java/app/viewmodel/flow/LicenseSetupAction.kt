/*
 * Starts a license download for one project and device. It flags the view model's download as
 * started, then collects the repository's license states through MappingFlow into a kind 0
 * ValueDispatcher, which publishes each mapped value to the view model's configuration state.
 */
package app.viewmodel.flow

import com.renrania.face.configuration.screen.FaceConfigurationViewModel
import kotlinx.coroutines.CoroutineScope

class LicenseSetupAction(
    private val viewModel: FaceConfigurationViewModel,
    private val projectId: String,
    private val deviceId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before collect, which suspends until the state flow completes, so it is
        // already true when the first state arrives.
        viewModel.downloadStarted = true
        // License states are mapped to configuration states before being published.
        MappingFlow(
            viewModel.licenseRepository.getLicenseStates(
                projectId,
                deviceId,
                FaceConfigurationViewModel.LICENSE_VENDOR,
            ),
            viewModel,
            0,
        ).collect(
            ValueDispatcher(
                target = viewModel,
                kind = 0,
            ),
        )
    }
}
