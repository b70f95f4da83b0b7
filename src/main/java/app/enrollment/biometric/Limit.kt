/*
 * Wraps a single integer value and holds no other state.
 */
package app.enrollment.biometric

class Limit(val value: Int)
