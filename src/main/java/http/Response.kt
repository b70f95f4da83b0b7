/*
 * An HTTP status code together with a body string that may be null.
 */
package http

class Response(val code: Int, val body: String?)
