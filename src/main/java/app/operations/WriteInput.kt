/*
 * Declares an empty input class with nothing to construct or call.
 */
package app.operations

class WriteInput
