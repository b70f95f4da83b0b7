package app.data;

import app.internal.HttpClient;

/**
 * Remote model data source over the resolved HTTP client.
 */
public class DataSource {
    public final HttpClient httpClient;

    public DataSource(HttpClient httpClient) {
        // Stored as given and never replaced, since the field is final.
        this.httpClient = httpClient;
    }
}
