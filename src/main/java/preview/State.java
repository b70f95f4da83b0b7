package preview;

/**
 * Whether the preview stream is showing frames.
 */
public enum State {
    /**
     * IDLE means no frames are shown; STREAMING means frames are being shown.
     */
    IDLE,
    STREAMING
}
