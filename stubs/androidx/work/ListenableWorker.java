// Stands in for WorkManager's ListenableWorker: a unit of work and its result.
package androidx.work;

import android.content.Context;

import java.util.concurrent.Future;

/**
 * Keeps a worker's context and parameters; startWork returns a plain Future, not WorkManager's
 * ListenableFuture.
 */
public abstract class ListenableWorker {
  private final Context appContext;
  private final WorkerParameters workerParams;

  public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    this.appContext = appContext;
    this.workerParams = workerParams;
  }

  public final Context getApplicationContext() {
    return appContext;
  }

  public final Data getInputData() {
    return workerParams.getInputData();
  }

  public final WorkerParameters getWorkerParameters() {
    return workerParams;
  }

  public abstract Future<Result> startWork();

  public abstract static class Result {
    public static Result success() {
      return new Success();
    }

    public static Result failure() {
      return new Failure();
    }

    public static final class Success extends Result {
      @Override
      public boolean equals(Object o) {
        // Ignores output data, which WorkManager's Success also compares.
        return o instanceof Success;
      }

      @Override
      public int hashCode() {
        return 1;
      }
    }

    public static final class Failure extends Result {
      @Override
      public boolean equals(Object o) {
        return o instanceof Failure;
      }

      @Override
      public int hashCode() {
        return 2;
      }
    }
  }
}
