package app.di

/**
 * The singleton component as the rest of the app sees it.
 */
interface AppSingletonComponent
