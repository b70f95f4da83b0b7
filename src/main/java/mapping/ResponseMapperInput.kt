/*
 * A FlowFunction predicate whose result is a Boolean telling whether the value is the message type
 * that kind selects.
 */
package mapping

import app.mapping.FlowFunction
import response.ChatResponseH
import response.ChatResponseI
import response.ChatResponseJ

/**
 * Tests whether a message is ChatResponseH (kind 10), ChatResponseI (11) or ChatResponseJ (12).
 */
class ResponseMapperInput(private val kind: Int) : FlowFunction {
    /**
     * Any kind other than 10, 11 or 12 throws on each call, not at construction; a null value
     * gives false.
     */
    override suspend fun apply(value: Any?): Any? = when (kind) {
        10 -> value is ChatResponseH
        11 -> value is ChatResponseI
        12 -> value is ChatResponseJ
        else -> throw IllegalArgumentException("No message type of kind $kind")
    }
}
