package app.defaults

/**
 * An empty class; creating one configures nothing.
 */
class DefaultOptions
