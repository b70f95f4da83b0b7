package app.threading;

/**
 * The main thread, looked up once.
 */
public final class MainThreadHolder {
  /**
   * Volatile so a value written on one thread is seen by all others. It is null until set.
   */
  public static volatile Thread mainThread;

  private MainThreadHolder() {}
}
