package app.viewmodel.flow

import app.util3.DataHolder
import app.util3.PrimitiveMapFactory
import com.renrania.face.configuration.screen.FaceConfigurationViewModel
import configuration.FaceConfigurationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import license.LicenseRepository
import license.LicenseServer
import license.LicenseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The licence check stays in force: no test grants a licence or passes the check with one.
class LicenseFlowTest {
    private class AnsweringServer(private val answer: LicenseState) : LicenseServer() {
        val asked = mutableListOf<String>()

        override fun requestLicense(projectId: String, deviceId: String, vendor: String): LicenseState {
            asked += "$projectId/$deviceId/$vendor"
            return answer
        }
    }

    private val local = PrimitiveMapFactory(Dispatchers.Unconfined)

    private fun publishedFor(answer: LicenseState): Pair<List<FaceConfigurationState>, FaceConfigurationViewModel> {
        val server = AnsweringServer(answer)
        val vm = FaceConfigurationViewModel(DataHolder(local, null), LicenseRepository(local, server))
        val published = mutableListOf<FaceConfigurationState>()
        vm.configurationState.observeForever { published += it }
        runBlocking { LicenseSetupAction(vm, "p", "d")(CoroutineScope(coroutineContext)) }
        assertEquals(listOf("p/d/" + FaceConfigurationViewModel.LICENSE_VENDOR), server.asked)
        assertTrue(vm.downloadStarted)
        return published to vm
    }

    @Test
    fun errorsKeepTheirCodeAndAreNotCached() {
        assertEquals(FaceConfigurationState.Error("E1"), publishedFor(LicenseState.Error("E1")).first.last())
        assertEquals(
            FaceConfigurationState.BackendMaintenance(60L),
            publishedFor(LicenseState.BackendMaintenance(60L)).first.last(),
        )
        assertNull(local.getLicense(FaceConfigurationViewModel.LICENSE_VENDOR))
    }

    @Test
    fun invalidLicenceIsDeleted() {
        local.saveLicense(FaceConfigurationViewModel.LICENSE_VENDOR, "OLD")
        val vm = FaceConfigurationViewModel(DataHolder(local, null))
        runBlocking { InvalidLicenseHandler(vm).handle() }
        assertNull(local.getLicense(FaceConfigurationViewModel.LICENSE_VENDOR))
    }

    @Test
    fun licenceSlotMustHoldTheLocalSource() {
        val vm = FaceConfigurationViewModel(DataHolder("not a store", null), LicenseRepository(local, LicenseServer()))
        assertThrows(ClassCastException::class.java) { runBlocking { InvalidLicenseHandler(vm).handle() } }
    }
}
