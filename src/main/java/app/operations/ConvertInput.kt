/*
 * Declares an empty input class with no members or behaviour.
 */
package app.operations

class ConvertInput
