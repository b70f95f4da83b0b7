package responsemodels

/** Why the person refused, with what they wrote. */
data class RefusalAnswer(val reason: Reason, val optionalText: String?) {
    /**
     * There are seven reasons; optionalText may be null with any of them.
     */
    enum class Reason { REFUSED_RELIGION, REFUSED_DATA_CONCERNS, REFUSED_PERMISSION, APP_NOT_WORKING, REFUSED_NOT_PRESENT, REFUSED_YOUNG, OTHER }
}
