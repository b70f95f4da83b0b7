package com.renrania.fingerprint.controllers.core.eventData.model;

/**
 * How two fingerprint sets are compared.
 */
public enum FingerComparisonStrategy {
    /**
     * ordinal() follows declaration order, so reordering changes any stored ordinals.
     */
    SAME_FINGER,
    CROSS_FINGER_USING_MEAN_OF_MAX
}
