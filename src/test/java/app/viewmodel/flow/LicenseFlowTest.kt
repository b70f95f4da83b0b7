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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The licence check stays in force: the licence server refuses, and no test grants or seeds a licence.
class LicenseFlowTest {
    private val local = PrimitiveMapFactory(Dispatchers.Unconfined)

    @Test
    fun refusalIsPublishedAndNotCached() {
        val vm = FaceConfigurationViewModel(DataHolder(local, null))
        val published = mutableListOf<FaceConfigurationState>()
        vm.configurationState.observeForever { published += it }
        runBlocking { LicenseSetupAction(vm, "p", "d")(CoroutineScope(coroutineContext)) }
        assertTrue(vm.downloadStarted)
        assertEquals(FaceConfigurationState.Error(LicenseServer.REFUSED), published.last())
        assertNull(local.getLicense(FaceConfigurationViewModel.LICENSE_VENDOR))
    }

    @Test
    fun licenceSlotMustHoldTheLocalSource() {
        val vm = FaceConfigurationViewModel(DataHolder("not a store", null), LicenseRepository(local, LicenseServer()))
        assertThrows(ClassCastException::class.java) { runBlocking { InvalidLicenseHandler(vm).handle() } }
    }
}
