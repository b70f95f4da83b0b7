/*
 * Checks that FragmentedElementBuilder buffers fragments across calls. Complete elements must come
 * out in arrival order, with leftover bytes kept for the next element. Taking an element before
 * its length can be computed must fail.
 */
package fragments.collection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FragmentedElementBuilderTest {
    // Elements of four bytes, known once one byte is present; each element is built as its bytes.
    private class FourByteBuilder : FragmentedElementBuilder(
        { it as ByteArray }, { it.isNotEmpty() }, { 4 }, { it.toList() }
    )

    @Test
    fun fragmentsAccumulateIntoElements() {
        val builder = FourByteBuilder()
        builder.addFragment(byteArrayOf(0, 1, 2))
        assertFalse(builder.hasCompleteElement())
        // Ten bytes in total: two four-byte elements come out, 0..3 and 4..7, and the two leftover
        // bytes 8 and 9 are not enough for a third.
        builder.addFragment(byteArrayOf(3, 4, 5, 6, 7, 8, 9))
        assertTrue(builder.hasCompleteElement())
        assertEquals(listOf<Byte>(0, 1, 2, 3), builder.takeElement())
        assertEquals(listOf<Byte>(4, 5, 6, 7), builder.takeElement())
        assertFalse(builder.hasCompleteElement())
    }

    @Test
    fun takingBeforeTheLengthIsKnownFails() {
        val error = runCatching { FourByteBuilder().takeElement() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertEquals("Trying to take element before the length can be computed", error!!.message)
    }
}
