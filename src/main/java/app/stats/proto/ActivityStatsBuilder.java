/*
 * Builds ActivityStats messages with the protobuf-lite builder: each setter first calls
 * copyOnWrite, then writes one field through the matching static setter on ActivityStats, so the
 * default instance the builder starts from stays unchanged. The string setters inherit the null
 * check in those static setters, so passing null throws NullPointerException.
 */
package app.stats.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ActivityStatsBuilder extends
    GeneratedMessageLite.Builder<ActivityStats, ActivityStatsBuilder> implements
    MessageLiteOrBuilder {
  public ActivityStatsBuilder() {
    super(ActivityStats.getDefaultInstance());
  }

  public final void setIdentificationsToday(int value) {
    // This must come before the write because it gives the builder its own mutable copy in
    // instance.
    copyOnWrite();
    ActivityStats.setIdentificationsToday(instance, value);
  }

  public final void setLastActivityTime(long value) {
    copyOnWrite();
    ActivityStats.setLastActivityTime(instance, value);
  }

  public final void setLastScannerUsed(String value) {
    copyOnWrite();
    ActivityStats.setLastScannerUsed(instance, value);
  }

  public final void setLastScannerVersion(String value) {
    copyOnWrite();
    ActivityStats.setLastScannerVersion(instance, value);
  }

  public final void setLastUserUsed(String value) {
    copyOnWrite();
    ActivityStats.setLastUserUsed(instance, value);
  }

  public final void setVerificationsToday(int value) {
    copyOnWrite();
    ActivityStats.setVerificationsToday(instance, value);
  }

  public final void setEnrolmentsToday(int value) {
    copyOnWrite();
    ActivityStats.setEnrolmentsToday(instance, value);
  }
}
