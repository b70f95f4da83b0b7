package appresponse;

/**
 * The kinds of response returned to the calling app.
 */
public enum AppResponseType {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts those after it.
     */
    ENROL,
    IDENTIFY,
    REFUSAL,
    VERIFY,
    CONFIRMATION,
    ERROR
}
