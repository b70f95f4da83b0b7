package internal;

import androidx.camera.core.impl.t_2;

import app.util3.ProcessorRegistry;

/**
 * A bound camera: its info and the observers of its preview streams.
 */
public final class CameraState implements t_2 {
    public final ProcessorRegistry processorRegistry;
    public final CameraInfo cameraInfo;

    /**
     * Both references are kept as given; neither is checked for null.
     */
    public CameraState(ProcessorRegistry processorRegistry, CameraInfo cameraInfo) {
        this.processorRegistry = processorRegistry;
        this.cameraInfo = cameraInfo;
    }
}
