package mapping

import app.mapping.FlowFunction
import response.ChatResponseH
import response.ChatResponseI
import response.ChatResponseJ

/**
 * Casts a message already tested by ResponseMapperInput to its type.
 */
object ResponseMapper {
    /**
     * Casting a message of another type throws ClassCastException, so test it first.
     */
    @JvmField val CHAT_RESPONSE_H = FlowFunction { it as ChatResponseH }
    @JvmField val CHAT_RESPONSE_I = FlowFunction { it as ChatResponseI }
    @JvmField val CHAT_RESPONSE_J = FlowFunction { it as ChatResponseJ }
}
