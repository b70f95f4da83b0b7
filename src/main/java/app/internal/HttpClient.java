package app.internal;

/**
 * HTTP client component, resolved from the component container by its class.
 */
public class HttpClient {
}
