package preview;

import androidx.camera.core.impl.r_2;

import concurrent.CaptureInput;

/**
 * Completes the waiting capture with the result the camera control reports.
 */
public final class CaptureRequestCallback {
    public final CaptureInput input;
    public final r_2 control;

    public CaptureRequestCallback(CaptureInput input, r_2 control) {
        this.input = input;
        this.control = control;
    }

    /**
     * Called with the camera's result; completes the waiting input with it unchanged.
     */
    public void onCaptureCompleted(Object result) {
        input.set(result);
    }
}
