/*
 * An empty class with no members or state.
 */
package mf

class Timer
