/*
 * Holds a path as an array of its string segments.
 */
package app.files

class PathSegments(val segments: Array<String>)
