package app.options;

/**
 * Subtype of BaseRequestContract declaring no members of its own.
 */
public interface ConsentRequestContract extends com.renrania.clientapi.activities.baserequest.BaseRequestContract {
}
