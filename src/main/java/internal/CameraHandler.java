package internal;

import android.util.Pair;

import androidx.camera.core.impl.r_2;

import java.util.List;

/**
 * A camera control: capture callbacks wait in pending until a dispatcher is attached.
 */
public final class CameraHandler implements r_2 {
    public final Object lock = new Object();
    public Dispatcher dispatcher;
    /**
     * Starts null; the raw Pair leaves its element types unchecked.
     */
    public List<Pair> pending;
}
