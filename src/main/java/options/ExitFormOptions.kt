package options

/** The reasons an exit form offers for leaving a flow. */
enum class ExitFormOptions {
    RELIGIOUS_CONCERNS,
    DATA_CONCERNS,
    NO_PERMISSION,
    APP_NOT_WORKING,
    PERSON_NOT_PRESENT,
    TOO_YOUNG,
    OTHER,
    ;

    companion object {
        /**
         * Every option, in declaration order, with OTHER last.
         */
        @JvmStatic
        fun defaultOptions(): List<ExitFormOptions> = entries.toList()
    }
}
