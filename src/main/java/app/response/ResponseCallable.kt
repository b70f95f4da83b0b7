/*
 * Picks one of three streams on a ResponseSource from a numeric index, builds a typed mapping
 * chain over it, and returns that chain when run as a Callable. call hands every index to receive.
 * receive first checks which subject interface the class tied to the index extends, which selects
 * requestStream, statusStream or eventStream. It then wraps that stream in two MappedFlow layers
 * and a FlowWrapper. The streams are read from the source only when receive runs, and a null
 * stream sends control to Utils.failState. The callable holds no state beyond its two constructor
 * values.
 */
package app.response

import errors.ErrorMessage
import java.util.concurrent.Callable
import kotlin.reflect.full.isSubclassOf
import mapping.ResponseMapper
import mapping.ResponseMapperInput
import message.StreamMessageA
import message.StreamMessageB
import message.StreamMessageC
import message.StreamMessageD
import message.StreamMessageE
import message.StreamMessageF
import message.StreamMessageG
import message.StreamMessageH
import connection.ResponseSource
import event.ChatEventSubject
import operators.FlowWrapper
import operators.MappedFlow
import response.ChatResponseA
import response.ChatResponseB
import response.ChatResponseC
import response.ChatResponseD
import response.ChatResponseE
import response.ChatResponseF
import response.ChatResponseG
import response.ChatResponseH
import response.ChatResponseI
import response.ChatResponseJ
import stream.ResponseFlow
import stream.ResponseResult
import subject.ChatRequestSubject
import subject.ChatStatusSubject
import app.util.Utils

/**
 * The index drives both the stream choice and the mapper choice in receive. Indices 0 through 20
 * each have their own branches. Any other value, negative ones included, falls to the else
 * branches, which use ChatResponseJ and ResponseMapper.CHAT_RESPONSE_J.
 */
class ResponseCallable(
    val source: ResponseSource,
    val index: Int
) : Callable<ResponseResult> {

    /**
     * Every branch of this when, else included, calls receive, so index has no effect here and
     * only matters inside receive. Whatever receive returns, or throws, is what the caller of call
     * gets.
     */
    override fun call(): ResponseResult {
        return when (index) {
            0 -> receive()
            1 -> receive()
            2 -> receive()
            3 -> receive()
            4 -> receive()
            5 -> receive()
            6 -> receive()
            7 -> receive()
            8 -> receive()
            9 -> receive()
            10 -> receive()
            11 -> receive()
            12 -> receive()
            13 -> receive()
            14 -> receive()
            15 -> receive()
            16 -> receive()
            17 -> receive()
            18 -> receive()
            19 -> receive()
            20 -> receive()
            else -> receive()
        }
    }

    /**
     * Two when blocks keyed on the same index must stay aligned. The first picks the stream from
     * the class's subject interface. The second picks the ResponseTypeFunction or
     * ResponseMapperInput number and the mapper. A new index needs a branch in both, or it lands
     * in both else branches and is treated as ChatResponseJ.
     */
    fun receive(): ResponseResult {
        // The response type decides which of the source's streams it arrives on
        val flow: ResponseFlow? = when (index) {
            // The checks run in a fixed order: request, then status, then event. A class extending
            // more than one subject interface takes the first match. For example, a class
            // extending both ChatStatusSubject and ChatEventSubject reads from statusStream. A
            // class extending none of them reaches Utils.failArgument.
            0 -> when {
                // isSubclassOf tests class objects, not a received value, so the stream for a
                // given index is fixed by the type hierarchy and is the same on every call. It is
                // also true when the two classes are the same.
                ChatResponseA::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseA::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseA::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            1 -> when {
                ChatResponseB::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseB::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseB::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            2 -> when {
                ChatResponseC::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseC::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseC::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            3 -> when {
                StreamMessageA::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageA::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageA::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            4 -> when {
                StreamMessageB::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageB::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageB::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            5 -> when {
                StreamMessageC::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageC::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageC::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            6 -> when {
                StreamMessageD::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageD::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageD::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            7 -> when {
                ChatResponseD::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseD::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseD::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            8 -> when {
                ChatResponseE::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseE::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseE::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            9 -> when {
                StreamMessageF::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageF::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageF::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            // Indices 10 and 11 both test ChatResponseG, so they read from the same stream. They
            // differ only in the mapper chosen below.
            10 -> when {
                ChatResponseG::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseG::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseG::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            // Same check as index 10. Index 11 pairs ResponseTypeFunction(14) with
            // CHAT_RESPONSE_G_ALT_MAPPER, while index 10 pairs 13 with CHAT_RESPONSE_G_MAPPER.
            11 -> when {
                ChatResponseG::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseG::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseG::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            12 -> when {
                StreamMessageG::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageG::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageG::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            // ErrorMessage goes through the same three tests as the message and response classes.
            // Its stream depends only on which subject interface it extends.
            13 -> when {
                ErrorMessage::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ErrorMessage::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ErrorMessage::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            // Indices 14 and 16 both test StreamMessageH and so share a stream. Below, 14 uses
            // STREAM_MESSAGE_H_MAPPER and 16 uses STREAM_MESSAGE_H_ALT_MAPPER.
            14 -> when {
                StreamMessageH::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageH::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageH::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            // Repeats the ErrorMessage test of index 13. Only the mapper differs:
            // ERROR_MESSAGE_ALT_MAPPER here, ERROR_MESSAGE_MAPPER there.
            15 -> when {
                ErrorMessage::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ErrorMessage::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ErrorMessage::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            16 -> when {
                StreamMessageH::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageH::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageH::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            17 -> when {
                StreamMessageE::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                StreamMessageE::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                StreamMessageE::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            18 -> when {
                ChatResponseF::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseF::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseF::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            19 -> when {
                ChatResponseH::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseH::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseH::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
            20 -> when {
                ChatResponseI::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseI::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseI::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }

            else -> when {
                // Reached by every index outside 0 to 20, for example 21 or -1. All of them
                // resolve to ChatResponseJ's stream.
                ChatResponseJ::class.isSubclassOf(ChatRequestSubject::class) -> source.requestStream
                ChatResponseJ::class.isSubclassOf(ChatStatusSubject::class) -> source.statusStream
                ChatResponseJ::class.isSubclassOf(ChatEventSubject::class) -> source.eventStream
                else -> Utils.failArgument("Trying to receive invalid response")
            }
        }
        // A null flow means the selected stream property on the source was null when receive ran.
        // Only a non-null stream reaches the mapping step.
        return if (flow != null) {
            // Each branch wraps the stream in an inner MappedFlow built with a type argument and
            // 0. Indices 0 to 18 pass that inner layer to Utils.mapFlow with a
            // ResponseTypeFunction mapper constant, 1 and the label "map(...)". Index 19, index 20
            // and else instead build the outer MappedFlow directly from a ResponseMapper constant
            // and 1.
            val mapped: MappedFlow = when (index) {
                // The ResponseTypeFunction argument is not derived from the index. Index 3 passes
                // 6, index 13 passes 17 and index 17 passes 26. Each number must be kept as
                // written when branches are moved or added.
                0 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(0), 0), ResponseTypeFunction.CHAT_RESPONSE_A_MAPPER, 1, "map(...)")
                1 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(1), 0), ResponseTypeFunction.CHAT_RESPONSE_B_MAPPER, 1, "map(...)")
                2 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(2), 0), ResponseTypeFunction.CHAT_RESPONSE_C_MAPPER, 1, "map(...)")
                // From index 3 to 9 the argument is index plus 3, for example 3 gives 6 and 9
                // gives 12. Index 13 jumps to 17 and index 17 to 26.
                3 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(6), 0), ResponseTypeFunction.STREAM_MESSAGE_A_MAPPER, 1, "map(...)")
                4 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(7), 0), ResponseTypeFunction.STREAM_MESSAGE_B_MAPPER, 1, "map(...)")
                5 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(8), 0), ResponseTypeFunction.STREAM_MESSAGE_C_MAPPER, 1, "map(...)")
                6 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(9), 0), ResponseTypeFunction.STREAM_MESSAGE_D_MAPPER, 1, "map(...)")
                7 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(10), 0), ResponseTypeFunction.CHAT_RESPONSE_D_MAPPER, 1, "map(...)")
                8 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(11), 0), ResponseTypeFunction.CHAT_RESPONSE_E_MAPPER, 1, "map(...)")
                9 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(12), 0), ResponseTypeFunction.STREAM_MESSAGE_F_MAPPER, 1, "map(...)")
                10 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(13), 0), ResponseTypeFunction.CHAT_RESPONSE_G_MAPPER, 1, "map(...)")
                // Same ChatResponseG stream as index 10, but with the next type number, 14, and
                // the ALT mapper.
                11 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(14), 0), ResponseTypeFunction.CHAT_RESPONSE_G_ALT_MAPPER, 1, "map(...)")
                12 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(15), 0), ResponseTypeFunction.STREAM_MESSAGE_G_MAPPER, 1, "map(...)")
                // The ResponseTypeFunction numbers here run 17, 18, 19, 20 for indices 13 to 16,
                // pairing each ErrorMessage or StreamMessageH variant with its own mapper.
                13 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(17), 0), ResponseTypeFunction.ERROR_MESSAGE_MAPPER, 1, "map(...)")
                14 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(18), 0), ResponseTypeFunction.STREAM_MESSAGE_H_MAPPER, 1, "map(...)")
                15 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(19), 0), ResponseTypeFunction.ERROR_MESSAGE_ALT_MAPPER, 1, "map(...)")
                16 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(20), 0), ResponseTypeFunction.STREAM_MESSAGE_H_ALT_MAPPER, 1, "map(...)")
                17 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(26), 0), ResponseTypeFunction.STREAM_MESSAGE_E_MAPPER, 1, "map(...)")
                18 -> Utils.mapFlow(MappedFlow(flow, ResponseTypeFunction(27), 0), ResponseTypeFunction.CHAT_RESPONSE_F_MAPPER, 1, "map(...)")
                // From index 19 on, the inner layer takes a ResponseMapperInput rather than a
                // ResponseTypeFunction, numbered 10, 11 and 12. Utils.mapFlow and its label string
                // are not used on this path.
                19 -> MappedFlow(MappedFlow(flow, ResponseMapperInput(10), 0), ResponseMapper.CHAT_RESPONSE_H, 1)
                20 -> MappedFlow(MappedFlow(flow, ResponseMapperInput(11), 0), ResponseMapper.CHAT_RESPONSE_I, 1)
                else -> MappedFlow(MappedFlow(flow, ResponseMapperInput(12), 0), ResponseMapper.CHAT_RESPONSE_J, 1)
            }
            // The selected two-layer MappedFlow is wrapped in a FlowWrapper, and that wrapper is
            // what receive returns as its ResponseResult.
            FlowWrapper(mapped)
        } else {
            // Reached only when the stream property chosen above was null. The message tells the
            // caller the stream had not been connected when receive ran.
            Utils.failState("Trying to receive response before connecting stream")
        }
    }
}
