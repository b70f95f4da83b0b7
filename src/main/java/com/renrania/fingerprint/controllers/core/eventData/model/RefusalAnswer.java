package com.renrania.fingerprint.controllers.core.eventData.model;

/**
 * Reasons given on the refusal form.
 */
public enum RefusalAnswer {
    /**
     * ordinal() follows declaration order, so reordering changes any stored ordinals.
     */
    REFUSED_RELIGION,
    REFUSED_DATA_CONCERNS,
    REFUSED_PERMISSION,
    SCANNER_NOT_WORKING,
    REFUSED_NOT_PRESENT,
    REFUSED_YOUNG,
    APP_NOT_WORKING,
    OTHER
}
