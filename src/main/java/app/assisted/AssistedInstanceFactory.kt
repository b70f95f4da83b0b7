/*
 * Marker interface with no members, so implementers provide nothing.
 */
package app.assisted

interface AssistedInstanceFactory
