package app.stats.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;

public  final class ActivityStats extends
    GeneratedMessageLite<
        ActivityStats, ActivityStatsBuilder> implements
    MessageLiteOrBuilder {
  public ActivityStats() {
    lastScannerVersion_ = "";
    lastScannerUsed_ = "";
    lastUserUsed_ = "";
  }
  public static final int LAST_SCANNER_VERSION_FIELD_NUMBER = 1;
  private String lastScannerVersion_;

  public final String getLastScannerVersion() {
    return lastScannerVersion_;
  }

  public static void setLastScannerVersion(
      ActivityStats message, String value) {
    // throws on null
    value.getClass();
    message.lastScannerVersion_ = value;
  }

  public static final int LAST_SCANNER_USED_FIELD_NUMBER = 2;
  private String lastScannerUsed_;

  public final String getLastScannerUsed() {
    return lastScannerUsed_;
  }

  public static void setLastScannerUsed(
      ActivityStats message, String value) {
    // throws on null
    value.getClass();
    message.lastScannerUsed_ = value;
  }

  public static final int LAST_USER_USED_FIELD_NUMBER = 3;
  private String lastUserUsed_;

  public final String getLastUserUsed() {
    return lastUserUsed_;
  }

  public static void setLastUserUsed(
      ActivityStats message, String value) {
    // throws on null
    value.getClass();
    message.lastUserUsed_ = value;
  }

  public static final int ENROLMENTS_TODAY_FIELD_NUMBER = 4;
  private int enrolmentsToday_;

  public final int getEnrolmentsToday() {
    return enrolmentsToday_;
  }

  public static void setEnrolmentsToday(ActivityStats message, int value) {

    message.enrolmentsToday_ = value;
  }

  public static final int IDENTIFICATIONS_TODAY_FIELD_NUMBER = 5;
  private int identificationsToday_;

  public final int getIdentificationsToday() {
    return identificationsToday_;
  }

  public static void setIdentificationsToday(ActivityStats message, int value) {

    message.identificationsToday_ = value;
  }

  public static final int VERIFICATIONS_TODAY_FIELD_NUMBER = 6;
  private int verificationsToday_;

  public final int getVerificationsToday() {
    return verificationsToday_;
  }

  public static void setVerificationsToday(ActivityStats message, int value) {

    message.verificationsToday_ = value;
  }

  public static final int LAST_ACTIVITY_TIME_FIELD_NUMBER = 7;
  private long lastActivityTime_;

  public final long getLastActivityTime() {
    return lastActivityTime_;
  }

  public static void setLastActivityTime(ActivityStats message, long value) {

    message.lastActivityTime_ = value;
  }



  public static ActivityStats parseFromStream(FileInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActivityStatsBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }



  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "lastScannerVersion_",
            "lastScannerUsed_",
            "lastUserUsed_",
            "enrolmentsToday_",
            "identificationsToday_",
            "verificationsToday_",
            "lastActivityTime_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0002";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new ActivityStats();
      }
      case NEW_BUILDER: {
        return new ActivityStatsBuilder();
      }
      case GET_PARSER: {
        Parser<ActivityStats> parser = PARSER;
        if (parser == null) {
          synchronized (ActivityStats.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }




  private static final ActivityStats DEFAULT_INSTANCE;
  static {
    ActivityStats defaultInstance = new ActivityStats();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ActivityStats.class, defaultInstance);
  }

  public static ActivityStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ActivityStats getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ActivityStats> PARSER;

}
