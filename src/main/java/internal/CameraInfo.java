package internal;

/**
 * What a camera reports of itself; the lens facing is null for an external camera.
 */
public interface CameraInfo {
    /**
     * Boxed, so it can be null; unboxing a null throws NullPointerException.
     */
    Integer getLensFacing();
}
