package com.renrania.feature.setup.location

import android.location.Location

/** Stores the device's location into the session in progress. */
class StoreUserLocationIntoCurrentSessionWorker(private val sessionLocations: MutableList<Location>) {
    suspend fun storeUserLocation(location: Location) {
        sessionLocations.add(location)
    }
}
