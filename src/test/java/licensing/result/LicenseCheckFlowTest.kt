/*
 * Runs LicenseCheckFlow inside a flow builder and collects every emitted LicenseResult. Its
 * DataHolder combines a SharedPreferences-backed LicenseCache with a stubbed backend. A
 * maintenance answer must end the flow with FinishedWithBackendMaintenanceError carrying the same
 * outage value, and must leave the preferences empty.
 */
package licensing.result

import android.content.Context
import app.util3.DataHolder
import backend.BackendMaintenance
import backend.LicenseBackend
import cache.LicenseCache
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// No run is granted a license: the backend here is in maintenance.
@RunWith(RobolectricTestRunner::class)
class LicenseCheckFlowTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("licenses", Context.MODE_PRIVATE)

    private fun run(backend: LicenseBackend) = runBlocking {
        val holder = DataHolder(LicenseCache(prefs), backend)
        // run receives the FlowCollector, so passing this makes its emissions the flow's own;
        // toList returns once run finishes.
        flow<LicenseResult> { LicenseCheckFlow(holder, "EU", "V", "P").run(this) }.toList()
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
