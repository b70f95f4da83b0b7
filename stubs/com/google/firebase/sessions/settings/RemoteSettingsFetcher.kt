// Stands in for Firebase Sessions' RemoteSettingsFetcher (internal there): the HTTPS address of an app's session settings.
package com.google.firebase.sessions.settings

import java.net.URL

class RemoteSettingsFetcher(private val baseUrl: URL, private val appId: String) {

    fun settingsUrl(): URL = URL(baseUrl, "sessions/$appId/settings")
}
