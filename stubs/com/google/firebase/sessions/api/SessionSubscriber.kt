// Stands in for Firebase Sessions' public SessionSubscriber (served only as an Android archive).
package com.google.firebase.sessions.api

interface SessionSubscriber {
    val sessionSubscriberName: Name

    enum class Name {
        CRASHLYTICS,
        PERFORMANCE
    }
}
