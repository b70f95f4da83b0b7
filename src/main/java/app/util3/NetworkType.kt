package app.util3

/**
 * The network a work spec needs.
 */
enum class NetworkType {
    /**
     * Reordering these constants changes their ordinals and their compareTo order.
     */
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
}
