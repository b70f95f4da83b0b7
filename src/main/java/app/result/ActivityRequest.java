/*
 * Adds no members of its own to BaseRequestContract.
 */
package app.result;

public interface ActivityRequest extends com.renrania.clientapi.activities.baserequest.BaseRequestContract {
}
