package app.storage;

/**
 * The owner of a rotation state that follows the camera frames.
 */
public interface RotationHost {
}
