/*
 * Holds one Int; @JvmOverloads also gives Java a no-argument constructor that defaults it to 0.
 */
package zo

class IntHolder @JvmOverloads constructor(val value: Int = 0)
