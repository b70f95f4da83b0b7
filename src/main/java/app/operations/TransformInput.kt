/*
 * Declares an empty input class, holding no state and doing nothing.
 */
package app.operations

class TransformInput
