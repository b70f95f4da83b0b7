// Stands in for WorkManager's Configuration: the settings WorkManager starts with, here its worker
// factory.
package androidx.work;

public final class Configuration {
  private final WorkerFactory workerFactory;

  Configuration(Builder builder) {
    this.workerFactory = builder.workerFactory;
  }

  public WorkerFactory getWorkerFactory() {
    return workerFactory;
  }

  public static final class Builder {
    WorkerFactory workerFactory;

    public Builder setWorkerFactory(WorkerFactory workerFactory) {
      this.workerFactory = workerFactory;
      return this;
    }

    public Configuration build() {
      return new Configuration(this);
    }
  }

  /** Implemented by an Application that configures WorkManager itself. */
  public interface Provider {
    Configuration getWorkManagerConfiguration();
  }
}
