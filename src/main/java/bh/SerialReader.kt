/*
 * Declares an empty class with no state, members or constructor arguments.
 */
package bh

class SerialReader
