/*
 * Feeds each chunk to one shared splitter and emits every whole message it returns, so a message
 * may span chunks.
 */
package sources

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import splitting.PacketSplitter

/** Emits the messages that [splitter] cuts from [chunks], then completes. */
class SourceAction(private val kind: Int, private val chunks: Iterable<*>, private val splitter: PacketSplitter) :
    ObservableOnSubscribe<ByteArray> {
    override fun subscribe(emitter: ObservableEmitter<ByteArray>) {
        for (chunk in chunks) {
            splitter.split(chunk as ByteArray).forEach(emitter::onNext)
        }
        // Bytes of an unfinished last message stay in the splitter and are never emitted.
        emitter.onComplete()
    }
}
