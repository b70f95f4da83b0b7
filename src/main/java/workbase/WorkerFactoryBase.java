package workbase;

import android.content.Context;

import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * Base of the app's worker factories: each hands out the app's own workers.
 */
public abstract class WorkerFactoryBase extends WorkerFactory {
  /**
   * The return type narrows to the app's own worker type, and null is still allowed.
   */
  @Override
  public abstract ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters);
}
