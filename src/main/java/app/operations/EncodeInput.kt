/*
 * Declares an empty input class; it has no fields or methods.
 */
package app.operations

class EncodeInput
