package app.policy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StrictModePolicyTest {
    @Test
    fun allowedViolationsAreAnOrderedCopy() {
        val source = linkedMapOf("b" to setOf("x"), "a" to setOf("y"))
        val policy = StrictModePolicy(setOf(1), source)
        source["c"] = setOf("z")
        assertEquals(listOf("b", "a"), policy.allowedViolations.keys.toList())
        assertTrue(StrictModePolicy.EMPTY.flags.isEmpty() && StrictModePolicy.EMPTY.allowedViolations.isEmpty())
    }
}
