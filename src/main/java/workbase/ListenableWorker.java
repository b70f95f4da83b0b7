/*
 * Passes the context and worker parameters straight to androidx.work.ListenableWorker and adds
 * nothing, leaving startWork to subclasses.
 */
package workbase;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Base of the app's workers.
 */
public abstract class ListenableWorker extends androidx.work.ListenableWorker {
  public ListenableWorker(Context context, WorkerParameters params) {
    super(context, params);
  }
}
