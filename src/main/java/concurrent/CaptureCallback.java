package concurrent;

/**
 * Attaches a capture wait to its completer and returns a label for it.
 */
public interface CaptureCallback {
    String awaitCaptureResult(CaptureInput captureInput);
}
