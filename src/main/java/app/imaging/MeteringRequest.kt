/*
 * A type with no members; its instances differ only by identity.
 */
package app.imaging

class MeteringRequest
