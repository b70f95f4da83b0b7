package di

/**
 * Collects the modules of the app-level component before it is built.
 */
class AppComponentBuilder(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    /**
     * Mutable, and null until a module is assigned.
     */
    @JvmField
    var appModule: AppModule? = null

    @JvmField
    var defaultModule: DefaultModule? = null
}
