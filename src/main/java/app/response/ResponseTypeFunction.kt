/*
 * Picks a type test by integer kind and offers casting mappers for the same message types. apply
 * returns a Boolean; MappedFlow with flags 0 keeps only the values for which it is true. Kind 16,
 * negative kinds and kinds above 28 have no branch and throw IllegalArgumentException, but only
 * when apply first runs, since the constructor checks nothing.
 */
package app.response

import app.cypress.response.CypressOtaResponse
import app.mapping.FlowFunction
import app.responses.ResetResponse
import app.responses.VersionResponse
import errors.ErrorMessage
import message.StreamMessageA
import message.StreamMessageB
import message.StreamMessageC
import message.StreamMessageD
import message.StreamMessageE
import message.StreamMessageF
import message.StreamMessageG
import message.StreamMessageH
import response.ChatResponseA
import response.ChatResponseB
import response.ChatResponseC
import response.ChatResponseD
import response.ChatResponseE
import response.ChatResponseF
import response.ChatResponseG

/**
 * Tests whether a message is of the type its kind stands for.
 */
open class ResponseTypeFunction(private val kind: Int) : FlowFunction {
    /**
     * Tests use is, so subclasses match too and null gives false for every listed kind; for
     * example a ChatResponseA tested under kind 1 gives false, so MappedFlow drops it.
     */
    override suspend fun apply(value: Any?): Any? = when (kind) {
        0 -> value is ChatResponseA
        1 -> value is ChatResponseB
        2 -> value is ChatResponseC
        // No caller names a type for 3, 4, 5 and 28: they take the next message as it comes
        3, 4, 5, 28 -> value != null
        6 -> value is StreamMessageA
        7 -> value is StreamMessageB
        8 -> value is StreamMessageC
        9 -> value is StreamMessageD
        10 -> value is ChatResponseD
        11 -> value is ChatResponseE
        12 -> value is StreamMessageF
        // Several kinds share one test: 13 and 14, 17 and 19, 18 and 20, and 22 to 24; the kind
        // alone does not tell their messages apart.
        13, 14 -> value is ChatResponseG
        15 -> value is StreamMessageG
        17, 19 -> value is ErrorMessage
        18, 20 -> value is StreamMessageH
        // 21 to 25: the responses FirmwareUpdater awaits, in its order
        21 -> value is ResetResponse
        // Any CypressOtaResponse passes all three kinds, whatever its status.
        22, 23, 24 -> value is CypressOtaResponse
        25 -> value is VersionResponse
        26 -> value is StreamMessageE
        27 -> value is ChatResponseF
        else -> throw IllegalArgumentException("No message type of kind $kind")
    }

    companion object {
        /**
         * Mappers cast with as: a value of another type, or null, fails the cast instead of being
         * converted.
         */
        @JvmField val CHAT_RESPONSE_A_MAPPER = FlowFunction { it as ChatResponseA }
        @JvmField val CHAT_RESPONSE_B_MAPPER = FlowFunction { it as ChatResponseB }
        @JvmField val CHAT_RESPONSE_C_MAPPER = FlowFunction { it as ChatResponseC }
        @JvmField val CHAT_RESPONSE_D_MAPPER = FlowFunction { it as ChatResponseD }
        @JvmField val CHAT_RESPONSE_E_MAPPER = FlowFunction { it as ChatResponseE }
        @JvmField val CHAT_RESPONSE_F_MAPPER = FlowFunction { it as ChatResponseF }
        @JvmField val CHAT_RESPONSE_G_MAPPER = FlowFunction { it as ChatResponseG }
        @JvmField val CHAT_RESPONSE_G_ALT_MAPPER = FlowFunction { it as ChatResponseG }
        @JvmField val STREAM_MESSAGE_A_MAPPER = FlowFunction { it as StreamMessageA }
        @JvmField val STREAM_MESSAGE_B_MAPPER = FlowFunction { it as StreamMessageB }
        @JvmField val STREAM_MESSAGE_C_MAPPER = FlowFunction { it as StreamMessageC }
        @JvmField val STREAM_MESSAGE_D_MAPPER = FlowFunction { it as StreamMessageD }
        @JvmField val STREAM_MESSAGE_E_MAPPER = FlowFunction { it as StreamMessageE }
        @JvmField val STREAM_MESSAGE_F_MAPPER = FlowFunction { it as StreamMessageF }
        @JvmField val STREAM_MESSAGE_G_MAPPER = FlowFunction { it as StreamMessageG }
        @JvmField val STREAM_MESSAGE_H_MAPPER = FlowFunction { it as StreamMessageH }
        @JvmField val STREAM_MESSAGE_H_ALT_MAPPER = FlowFunction { it as StreamMessageH }
        @JvmField val ERROR_MESSAGE_MAPPER = FlowFunction { it as ErrorMessage }
        @JvmField val ERROR_MESSAGE_ALT_MAPPER = FlowFunction { it as ErrorMessage }
        /**
         * These return the value untouched, with no type check, null included.
         */
        @JvmField val RESULT_MAPPER_3 = FlowFunction { it }
        @JvmField val RESULT_MAPPER_4 = FlowFunction { it }
        @JvmField val RESULT_MAPPER_5 = FlowFunction { it }
        /**
         * Numbered like kinds 21 to 25, these cast to the same types those kinds test for.
         */
        @JvmField val RESULT_MAPPER_21 = FlowFunction { it as ResetResponse }
        @JvmField val RESULT_MAPPER_22 = FlowFunction { it as CypressOtaResponse }
        @JvmField val RESULT_MAPPER_23 = FlowFunction { it as CypressOtaResponse }
        @JvmField val RESULT_MAPPER_24 = FlowFunction { it as CypressOtaResponse }
        @JvmField val RESULT_MAPPER_25 = FlowFunction { it as VersionResponse }
        @JvmField val RESULT_MAPPER_28 = FlowFunction { it }
    }
}
