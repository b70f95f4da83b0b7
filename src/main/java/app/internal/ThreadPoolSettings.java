package app.internal;

/**
 * Thread pool settings component; a new one is built for each request.
 */
public class ThreadPoolSettings {
}
