package licensing.result

import android.content.Context
import app.util3.DataHolder
import backend.BackendMaintenance
import backend.BackendReply
import backend.LicenseBackend
import backend.LicenseServerStandIn
import cache.LicenseCache
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The license server stand-in refuses, so these runs end at the gate: no license is made for them.
@RunWith(RobolectricTestRunner::class)
class LicenseCheckFlowTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("licenses", Context.MODE_PRIVATE)
    private var backendCalls = 0

    private fun run(backend: LicenseBackend) = runBlocking {
        val countingBackend = object : LicenseBackend {
            override suspend fun checkLicense(vendorId: String, productId: String, region: String): BackendReply {
                backendCalls++
                return backend.checkLicense(vendorId, productId, region)
            }
        }
        val holder = DataHolder(LicenseCache(prefs), countingBackend)
        flow<LicenseResult> { LicenseCheckFlow(holder, "EU", "V", "P").run(this) }.toList()
    }

    @Test
    fun refusalIsReportedAndNotCached() {
        val refused = listOf(LicenseProgress.STARTED, LicenseProgress.CACHE_MISS, FinishedWithError(LicenseServerStandIn.REFUSED))
        assertEquals(refused, run(LicenseServerStandIn()))
        assertEquals(1, backendCalls)
        assertEquals(emptyMap<String, Any>(), prefs.all)
    }

    @Test
    fun maintenanceIsReportedWithItsOutage() {
        val maintenance = object : LicenseBackend {
            override suspend fun checkLicense(vendorId: String, productId: String, region: String) = BackendMaintenance(600L)
        }
        assertEquals(FinishedWithBackendMaintenanceError(600L), run(maintenance).last())
        assertEquals(emptyMap<String, Any>(), prefs.all)
    }
}
