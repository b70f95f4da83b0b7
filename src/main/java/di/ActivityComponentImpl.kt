package di

/**
 * The activity component as the fingerprint activities see it: it reaches the app module.
 */
open class ActivityComponentImpl(@JvmField val appModule: AppModule)
