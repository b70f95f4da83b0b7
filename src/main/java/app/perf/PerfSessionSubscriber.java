package app.perf;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.sessions.api.SessionSubscriber;

/**
 * Listens for Firebase Sessions SDK session changes and forwards them to Firebase Performance
 * Monitoring.
 */
public final class PerfSessionSubscriber implements SessionSubscriber {
    public final ConfigResolver configResolver;

    public PerfSessionSubscriber(ConfigResolver configResolver) {
        this.configResolver = configResolver;
    }

    /**
     * This subscriber is only interested in PerfSessions, so it identifies itself as PERFORMANCE.
     */
    @Override // com.google.firebase.sessions.api.SessionSubscriber
    public final SessionSubscriber.Name getSessionSubscriberName() {
        return SessionSubscriber.Name.PERFORMANCE;
    }

    /**
     * Returns whether data collection is enabled for this subscriber: the collection enabled config
     * value must be available and performance monitoring must be enabled.
     */
    @Override // com.google.firebase.sessions.api.SessionSubscriber
    public final boolean isDataCollectionEnabled() {
        // Returns false whenever the collection config value is unavailable, before performance
        // monitoring is checked at all.
        if (!configResolver.isCollectionEnabledConfigValueAvailable()) {
            return false;
        }
        // This reads the shared ConfigResolver instance, not the injected field, for the enabled
        // check.
        ConfigResolver configResolver = ConfigResolver.getInstance();
        return configResolver.isPerformanceMonitoringEnabled();
    }

    /**
     * Receives session change events and updates the Performance Monitoring SDK's current session.
     */
    @Override // com.google.firebase.sessions.api.SessionSubscriber
    public final void onSessionChanged(SessionSubscriber.SessionDetails sessionDetails) {
        // Each session change starts a fresh PerfSession with the same id as the Sessions SDK
        // session.
        PerfSession perfSession = PerfSession.createWithId(sessionDetails.getSessionId());
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.updatePerfSession(perfSession);
    }

}
