package config;

import android.content.Context;

/**
 * The process-wide configuration store, made once from the application context.
 */
public final class ConfigStore {
    private static ConfigStore instance;

    public final Context context;

    private ConfigStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls cannot both create an instance; the context of any later
     * call is ignored.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context.getApplicationContext());
        }
        return instance;
    }
}
