/*
 * A background job that reads the device's last known location on the given dispatcher and saves
 * it through the event sink's repository. It reports success, or failure when no location is
 * known.
 */
package com.renrania.feature.setup.location

import android.content.Context
import android.location.Location
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.events2.EventSink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import location.LocationProvider

/** Stores the device's location into the session in progress. */
class StoreUserLocationIntoCurrentSessionWorker(
    context: Context,
    params: WorkerParameters,
    private val eventSink: EventSink,
    private val locationProvider: LocationProvider,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, params) {

    // Fails when the device knows no location.
    override suspend fun doWork(): Result = withContext(dispatcher) {
        // A null location skips saving and falls through the elvis to failure.
        locationProvider.lastLocation()?.let {
            // Success is returned only after the save finishes; an exception from saving
            // propagates out of doWork.
            storeUserLocation(it)
            Result.success()
        } ?: Result.failure()
    }

    /**
     * The sink is cast to another EventSink type, so a sink of any other class throws
     * ClassCastException here.
     */
    suspend fun storeUserLocation(location: Location) {
        (eventSink as app.events.EventSink).repository.save(location)
    }
}
