package app.recycler;

/**
 * Receives the transform of the camera frames whenever it changes.
 */
public interface Mapper {
    /**
     * transformationInfo.targetRotation is -1 when the display has no target rotation set.
     */
    void onTransformationChanged(TransformationInfo transformationInfo);
}
