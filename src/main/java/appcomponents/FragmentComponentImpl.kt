package appcomponents

/** The fragment component as the face, dashboard, login and consent screens see it. */
interface FragmentComponentImpl {
    /**
     * The app-level component whose providers and builders the screens read.
     */
    val singletonComponent: SingletonComponentImpl
}
