/*
 * Holds one core object, of any type and possibly null.
 */
package analytics

class AnalyticsClient(val core: Any?)
