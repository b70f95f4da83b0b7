package fragments.collection

import builders.ElementBuilder
import encoding.FragmentEncoder
import length.CollectionLengthGetter

/**
 * Collects fragments as bytes and builds elements from them once enough bytes are present.
 *
 * @param fragmentToBytes converts fragments into [ByteArray] representations.
 * @param canComputeLength tells whether the size of the next element can be computed from the
 * bytes collected so far.
 * @param computeLength computes the size of the element in bytes assuming the collection has
 * enough bytes.
 * @param buildElement builds an element from its complete bytes.
 */
abstract class FragmentedElementBuilder(
    private val fragmentToBytes: FragmentEncoder,
    private val canComputeLength: Function1<ByteArray, Boolean>,
    private val computeLength: Function1<ByteArray, Int>,
    private val buildElement: ElementBuilder
) {  
    private val appendFragment: Function2<ByteArray, Any?, ByteArray>
    private val getLength: Function1<ByteArray, Int>
    private val sliceCollection: Function2<ByteArray, IntRange, ByteArray>

    /**
     * Null until enough bytes are present to compute the next element's size.
     */
    private var currentElementLength: Int? = null

    init {  
        appendFragment = AppendFragmentFunction(fragmentToBytes)
        getLength = CollectionLengthGetter
        sliceCollection = SliceArrayFunction
    }

    /**
     * All collected bytes not yet taken as elements.
     */
    private var collection: ByteArray = ByteArray(0)

    /**
     * Appends the fragment's bytes, then computes the next element's length if it is now known.
     */
    fun addFragment(fragment: Any?) {
        collection = appendFragment(collection, fragment)
        updateLength()
    }

    /**
     * True once the next element's length is known and all of its bytes are collected.
     */
    fun hasCompleteElement(): Boolean =
        currentElementLength?.let { getLength(collection) >= it } ?: false

    /**
     * updateLength must have succeeded first, or this throws IllegalStateException.
     */
    fun takeElement(): Any? {  
        val elementLength = currentElementLength 
            ?: throw IllegalStateException("Trying to take element before the length can be computed")

        // Example: with 10 bytes and length 4, bytes 0..3 form the element and 6 remain.
        val element = sliceCollection(collection, 0 until elementLength) 
        collection = sliceCollection(collection, elementLength until getLength(collection))

        // Reset before recomputing, so the next element's length comes from the remaining bytes.
        currentElementLength = null
        updateLength()

        return buildElement(element)
    }

    // Computes the length of the next element if it is not known yet.
    // If there aren't enough bytes to compute it, do nothing.
    fun updateLength() {
        // A known length is kept; if canComputeLength is false, the length stays null until more
        // bytes arrive.
        if (currentElementLength == null && canComputeLength(collection)) {
            currentElementLength = computeLength(collection)
        }
    }
}
