package app.coroutines.context

import com.google.android.gms.common.internal.Symbol

/** An operation installed in a node's link, completed by whichever thread meets it first. */
abstract class OpDescriptor {
    abstract fun prepare(affected: Any?): Symbol?

    abstract fun complete(affected: Any?, failure: Any?)

    /** Decides (null to go ahead), then completes with that decision. */
    fun perform(affected: Any?): Any? {
        val decision = prepare(affected)
        // complete receives the decision as its failure argument; null means go ahead.
        complete(affected, decision)
        return decision
    }
}
