package app.util3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The preview-stream observers of a camera, by session, and those that receive its state.
 */
public final class ProcessorRegistry {
    public final Map<Object, Object> processors = new HashMap<>();
    /**
     * Copy-on-write, so observers can be walked while others are added or removed.
     */
    public final List<Object> observers = new CopyOnWriteArrayList<>();
}
