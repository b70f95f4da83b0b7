/*
 * Component factory that asks the container for HttpClient and then returns a new
 * AnalyticsSession; INSTANCE is the shared factory object to register.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.analytics.AnalyticsSession;
import app.internal.HttpClient;

public final class AnalyticsFactory implements ComponentFactory {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        componentContainer.get(HttpClient.class);
        return new AnalyticsSession();
    }
}
