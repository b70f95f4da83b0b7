/*
 * An empty class with no state or behaviour.
 */
package mappers

class ResponseMapper
