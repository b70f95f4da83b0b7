/*
 * Declares an empty interface that has no members.
 */
package app.core

interface Callback
