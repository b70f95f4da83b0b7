/*
 * Holds an untyped event sink and declares nothing else.
 */
package vb

class FetchDelegate(val eventSink: Any)
