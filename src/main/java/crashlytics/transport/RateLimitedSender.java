/*
 * Schedules Crashlytics reports on a Transport at the highest priority and keeps on-demand
 * rate-limit state, read from Settings once at construction. sendReport wraps a report in a
 * TransportEvent and hands the transport a TransportCallback, which completes the caller's task
 * when the transport reports back. updateBackoffLevel reads how full the bounded queue behind a
 * one-thread executor is.
 */
package crashlytics.transport;

import android.os.SystemClock;

import dispatch.Transport;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import events.TransportEvent;
import priority.SendPriority;
import senders.PrioritySender;

public final class RateLimitedSender implements PrioritySender {

  public final double uploadRatePerMinute;
  public final double backoffBase;
  public final long backoffStepMillis;
  public final long startTimeMillis;
  public final int queueCapacity;
  public final ArrayBlockingQueue queue;
  public final Transport transport;
  public final OnDemandCounter onDemandCounter;
  public final ThreadPoolExecutor executor;
  public int backoffLevel;
  /**
   * 0 until updateBackoffLevel first runs; it is advanced only when the level changes, so partial
   * intervals keep adding up across calls.
   */
  public long lastUpdateMillis;

  public RateLimitedSender(
      Transport transport,
      Settings settings,
      OnDemandCounter onDemandCounter) {
    this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
    this.backoffBase = settings.onDemandBackoffBase;
    // updateBackoffLevel divides by this, so a zero setting makes that division throw
    // ArithmeticException.
    this.backoffStepMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;
    this.transport = transport;
    this.onDemandCounter = onDemandCounter;
    startTimeMillis = SystemClock.elapsedRealtime();
    // Truncates, e.g. a rate of 10.7 gives 10; a capacity below 1 makes ArrayBlockingQueue throw
    // IllegalArgumentException.
    queueCapacity = (int) uploadRatePerMinute;
    queue = new ArrayBlockingQueue(queueCapacity);
    executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
    backoffLevel = 0;
    lastUpdateMillis = 0L;
  }

  @Override
  public Object getTransport() {
    return transport;
  }

  // Raises the backoff level while the queue is full and lowers it otherwise,
  // by one step per elapsed backoff interval, within 0..100.
  public final int updateBackoffLevel() {
    if (lastUpdateMillis == 0) {
      lastUpdateMillis = System.currentTimeMillis();
    }
    // Whole intervals since the last change, e.g. a 60000 ms step and 150000 ms elapsed give 2; on
    // the first call this is 0.
    int level = (int) ((System.currentTimeMillis() - lastUpdateMillis) / backoffStepMillis);
    // E.g. a full queue at level 99 plus 2 gives min(100, 101) = 100; a non-full queue at 1 minus
    // 2 gives max(0, -1) = 0.
    int newLevel = queue.size() == queueCapacity ? Math.min(100, backoffLevel + level) : Math.max(0, backoffLevel - level);
    if (backoffLevel != newLevel) {
      backoffLevel = newLevel;
      lastUpdateMillis = System.currentTimeMillis();
    }
    return newLevel;
  }

  public final void sendReport(
      CrashlyticsReportWithSessionId report,
      TaskCompletionSource taskCompletionSource) {
    Logger.getLogger()
        .d(
            "Sending report through Google DataTransport: "
                + report.getSessionId());
    // True only within 2000 ms of construction, measured on the monotonic clock.
    boolean waitForLatch =
        SystemClock.elapsedRealtime() - startTimeMillis < 2000L;
    TransportEvent event =
        new TransportEvent(report.getReport(), SendPriority.HIGHEST);
    TransportCallback callback =
        new TransportCallback(
            this, taskCompletionSource, waitForLatch, report);
    transport.schedule(event, callback);
  }
}
