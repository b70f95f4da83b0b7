package com.renrania.clientapi.activities.baserequest;

/**
 * Marker shared by the client-API request contracts.
 */
public interface BaseRequestContract {
}
