// Stands in for WorkManager's entry point: one instance per process, started with the
// Configuration given to initialize or, on first use, the one the Application provides.
package androidx.work;

import android.content.Context;

public final class WorkManager {
  private static WorkManager instance;
  private final Configuration configuration;

  private WorkManager(Configuration configuration) {
    this.configuration = configuration;
  }

  public static synchronized void initialize(Context context, Configuration configuration) {
    if (instance != null) {
      throw new IllegalStateException("WorkManager is already initialized.");
    }
    instance = new WorkManager(configuration);
  }

  public static synchronized WorkManager getInstance(Context context) {
    if (instance == null) {
      Context app = context.getApplicationContext();
      if (!(app instanceof Configuration.Provider)) {
        throw new IllegalStateException("WorkManager is not initialized properly.");
      }
      instance = new WorkManager(((Configuration.Provider) app).getWorkManagerConfiguration());
    }
    return instance;
  }

  public Configuration getConfiguration() {
    return configuration;
  }
}
