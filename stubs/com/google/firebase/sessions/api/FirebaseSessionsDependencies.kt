// Stands in for Firebase Sessions' FirebaseSessionsDependencies (internal there): subscribers registered per name, each under its mutex.
package com.google.firebase.sessions.api

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sessions.Dependency

class FirebaseSessionsDependencies {
    private val dependencies = java.util.concurrent.ConcurrentHashMap<SessionSubscriber.Name, Dependency>()

    fun addDependency(name: SessionSubscriber.Name) {
        dependencies.putIfAbsent(name, Dependency(Mutex().also { it.tryLock() }))
    }

    fun register(subscriber: SessionSubscriber) {
        val dependency = dependencies.getValue(subscriber.sessionSubscriberName)
        // A second registration throws here, while the SDK logs it and keeps the first subscriber.
        check(dependency.subscriber == null) { "${subscriber.sessionSubscriberName} is registered already" }
        dependency.subscriber = subscriber
        dependency.mutex.unlock()
    }

    suspend fun getRegisteredSubscribers(): Map<SessionSubscriber.Name, SessionSubscriber> =
        dependencies.mapValues { (name, dependency) ->
            dependency.mutex.withLock { checkNotNull(dependency.subscriber) { "$name has no subscriber" } }
        }
}
