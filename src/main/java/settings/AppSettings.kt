/*
 * An empty settings class that has no fields or methods.
 */
package settings

class AppSettings
