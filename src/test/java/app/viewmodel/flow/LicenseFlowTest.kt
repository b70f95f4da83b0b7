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

class LicenseFlowTest {
    private class GrantingServer(private val answer: LicenseState) : LicenseServer() {
        val asked = mutableListOf<String>()

        override fun requestLicense(projectId: String, deviceId: String, vendor: String): LicenseState {
            asked += "$projectId/$deviceId/$vendor"
            return answer
        }
    }

    private val local = PrimitiveMapFactory(Dispatchers.Unconfined)

    private fun publishedFor(answer: LicenseState): Pair<List<FaceConfigurationState>, FaceConfigurationViewModel> {
        val server = GrantingServer(answer)
        val vm = FaceConfigurationViewModel(DataHolder(local, null), LicenseRepository(local, server))
        val published = mutableListOf<FaceConfigurationState>()
        vm.configurationState.observeForever { published += it }
        runBlocking { LicenseSetupAction(vm, "p", "d")(CoroutineScope(coroutineContext)) }
        assertEquals(listOf("p/d/" + FaceConfigurationViewModel.LICENSE_VENDOR), server.asked)
        assertTrue(vm.downloadStarted)
        return published to vm
    }

    @Test
    fun downloadedLicenceIsPublishedStateByState() {
        val (published, _) = publishedFor(LicenseState.Success("LIC"))
        assertEquals(
            listOf(FaceConfigurationState.Started, FaceConfigurationState.Downloading, FaceConfigurationState.Success("LIC")),
            published,
        )
        assertEquals("LIC", local.getLicense(FaceConfigurationViewModel.LICENSE_VENDOR))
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

    @Test
    fun cachedLicenceIsUsedWithoutAsking() {
        local.saveLicense(FaceConfigurationViewModel.LICENSE_VENDOR, "KEPT")
        val server = GrantingServer(LicenseState.Error("E1"))
        val vm = FaceConfigurationViewModel(DataHolder(local, null), LicenseRepository(local, server))
        runBlocking { LicenseSetupAction(vm, "p", "d")(this) }
        assertEquals(FaceConfigurationState.Success("KEPT"), vm.configurationState.value)
        assertTrue(server.asked.isEmpty())
    }
}
