/*
 * Exposes a FragmentAccumulator as a BinaryFunction, casting the first argument and the result to
 * FragmentedElementBuilder.
 */
package fragments.collection

import functions.BinaryFunction
import state.FragmentAccumulator

class BinaryFunctionAdapter(
    private val function: FragmentAccumulator
) : BinaryFunction {
    override fun apply(p0: Any?, p1: Any?): FragmentedElementBuilder =
        function.invoke(p0 as FragmentedElementBuilder, p1) as FragmentedElementBuilder
}
