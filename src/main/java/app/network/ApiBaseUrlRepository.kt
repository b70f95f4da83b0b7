package app.network

import android.content.Context
import baseurl.BaseUrlProvider
import kotlin.reflect.KClass
import remote.TimeRangeQuery

class ApiBaseUrlRepository(val provider: BaseUrlProvider) {

    companion object {
        private const val BASE_URL = "https://prod.api-host.example/androidapi/v2/"
        private const val HTTPS = "https://"
        private const val API_V2 = "/androidapi/v2/"
        private const val PREFS_KEY_API_BASE_URL = "ApiBaseUrl"

        @JvmStatic
        fun create(
            remoteInterface: KClass<*>,
            ctx: Context,
            url: String,
            deviceId: String,
            versionName: String,
            s: String?
        ) = TimeRangeQuery(
            remoteInterface,
            ctx,
            url,
            deviceId,
            versionName,
            s
        )
    }

    fun setBaseUrl(baseUrl: String?) {
        /**
         * Format of base url is must be  like https://[anything]/androidapi/v2/
         * An input without the https:// prefix gets wrapped as https://[input]/androidapi/v2/
         */
        val cleanNewBaseUrl = when {
            // A null input, or the exact default, stores the default URL unchanged.
            baseUrl == null || baseUrl == BASE_URL -> BASE_URL
            // A full https URL that already ends with the API path is stored as given.
            baseUrl.startsWith(HTTPS) && baseUrl.endsWith(API_V2) -> baseUrl
            baseUrl.startsWith(HTTPS) -> "$baseUrl$API_V2"
            else -> "$HTTPS$baseUrl$API_V2"
        }
        with(provider) {
            // Each call overwrites the value stored under "ApiBaseUrl".
            prefs.edit().putString(PREFS_KEY_API_BASE_URL, cleanNewBaseUrl).apply()
        }
    }
}
