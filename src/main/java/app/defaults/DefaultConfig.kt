package app.defaults

/**
 * Has no members; instances differ only by identity.
 */
class DefaultConfig
