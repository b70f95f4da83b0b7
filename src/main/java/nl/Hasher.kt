/*
 * An empty class that declares no members.
 */
package nl

class Hasher
