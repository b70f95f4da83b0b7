/*
 * Checks how ApiBaseUrlRepository normalises a host before BaseUrlProvider saves it in the api
 * preferences under ApiBaseUrl.
 */
package app.network

import android.content.Context
import baseurl.BaseUrlProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiBaseUrlRepositoryTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val prefs = ctx.getSharedPreferences("api", Context.MODE_PRIVATE)
    private val repository = ApiBaseUrlRepository(BaseUrlProvider(prefs))

    @Test
    fun hostIsStoredAsAnHttpsApiUrl() {
        // A bare host gets the https scheme and the API path. A host with only the scheme gets the
        // path. A full API URL is kept as given.
        repository.setBaseUrl("my.host")
        assertEquals("https://my.host/androidapi/v2/", prefs.getString("ApiBaseUrl", null))
        repository.setBaseUrl("https://my.host")
        assertEquals("https://my.host/androidapi/v2/", prefs.getString("ApiBaseUrl", null))
        repository.setBaseUrl("https://other.host/androidapi/v2/")
        assertEquals("https://other.host/androidapi/v2/", prefs.getString("ApiBaseUrl", null))
    }

    @Test
    fun nullStoresTheDefault() {
        // Null stores the built-in default base URL, already in the same https API form.
        repository.setBaseUrl(null)
        assertEquals("https://prod.api-host.example/androidapi/v2/", prefs.getString("ApiBaseUrl", null))
    }
}
