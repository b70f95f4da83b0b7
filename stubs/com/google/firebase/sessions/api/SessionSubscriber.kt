// Stands in for Firebase Sessions' public SessionSubscriber (served only as an Android archive).
package com.google.firebase.sessions.api

interface SessionSubscriber {
    val sessionSubscriberName: Name

    val isDataCollectionEnabled: Boolean

    fun onSessionChanged(sessionDetails: SessionDetails)

    enum class Name {
        CRASHLYTICS,
        PERFORMANCE
    }

    data class SessionDetails(val sessionId: String)
}
