package app.storage;

/**
 * The last frame rotation seen, in 0..359 degrees.
 */
public final class RotationState {
    /**
     * Nothing here enforces 0..359; writers must keep the value in that range.
     */
    public int rotationDegrees;
}
