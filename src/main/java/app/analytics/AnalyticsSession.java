package app.analytics;

/**
 * Analytics session component; each request gets its own.
 */
public class AnalyticsSession {
}
