package responses

/** A response returned to the calling app. */
interface AppResponse {
    /**
     * Each implementation fixes its type through a getter, not a stored field.
     */
    val type: AppResponseType
}
