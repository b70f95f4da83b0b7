/*
 * Gives hm.ComponentHolder an app-level name and adds no members.
 */
package app.components

interface ComponentHolder : hm.ComponentHolder
