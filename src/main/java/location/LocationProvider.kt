package location

import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device's last known location, the most recent over all providers.
 */
class LocationProvider(val context: Context) {
    fun lastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked; none enabled, or no fix, gives null.
        return manager.getProviders(true)
            .mapNotNull { provider ->
                // Without the location permission a provider gives nothing.
                try {
                    manager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    // A denied provider is skipped rather than failing the whole lookup.
                    null
                }
            }
            .maxByOrNull { it.time }
    }
}
