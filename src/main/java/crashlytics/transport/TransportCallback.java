/*
 * Completes a caller's task once the transport reports a send outcome: an exception fails the
 * task, otherwise it succeeds with the report, after an optional startup wait.
 */
package crashlytics.transport;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import callbacks.TaskRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import events.ResultCallback;

public final class TransportCallback implements ResultCallback {

  public final TaskCompletionSource taskSource;
  public final RateLimitedSender sender;
  public final boolean waitForLatch;
  public final CrashlyticsReportWithSessionId report;

  public TransportCallback(
      RateLimitedSender sender,
      TaskCompletionSource taskCompletionSource,
      boolean waitForLatch,
      CrashlyticsReportWithSessionId report) {
    this.sender = sender;
    this.taskSource = taskCompletionSource;
    this.waitForLatch = waitForLatch;
    this.report = report;
  }

  @Override
  public void onComplete(Exception exception) {
    RateLimitedSender rateLimitedSender = this.sender;
    // Throws NullPointerException here if the sender is null.
    rateLimitedSender.getClass();
    TaskCompletionSource taskSource = this.taskSource;
    if (exception != null) {
      // The trySet calls return false instead of throwing if the task was already completed
      // elsewhere.
      taskSource.trySetException(exception);
      return;
    }
    // Right after startup, wait up to two seconds for the background runnable before completing.
    if (waitForLatch) {
      final CountDownLatch latch = new CountDownLatch(1);
      new Thread(new TaskRunnable(20, rateLimitedSender, latch)).start();
      // Blocks this callback's thread; after the timeout the task is still completed with the
      // report whether or not the latch reached zero.
      Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
    }
    taskSource.trySetResult(report);
  }
}
