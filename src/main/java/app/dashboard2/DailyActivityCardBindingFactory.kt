/*
 * Turns an inflated daily activity card view into its binding object. The root view is cast to a
 * card, then each required child is looked up by ID through a fixed sequence of nested null
 * checks. The binding is built from the root and the found children only when every lookup
 * succeeds. The first absent child ends the chain, and the method throws with that child's
 * resource name. The object also carries function-reference metadata naming the binding's bind
 * method, so it can be passed anywhere a one-argument View-to-binding function is expected.
 */
package app.dashboard2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.dashboard.FragmentDashboardCardDailyActivityBinding
import com.google.android.material.card.MaterialCardView
import com.renrania.id.R
import common.AppGlobals
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stateless singleton: invoke can be called for any number of card views, since nothing is kept
 * between calls.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object DailyActivityCardBindingFactory : FunctionReferenceImpl(1, FragmentDashboardCardDailyActivityBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/renrania/feature/dashboard/databinding/FragmentDashboardCardDailyActivityBinding;", 0), Function1<View, FragmentDashboardCardDailyActivityBinding> {
    /**
     * Either returns a fully populated binding or throws; it never returns a binding with null
     * children.
     */
    override fun invoke(view: View): FragmentDashboardCardDailyActivityBinding {
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails with a
        // ClassCastException instead of the missing-view message.
        val root = view as MaterialCardView
        // missingId is updated before each lookup so the error names the first view that is absent,
        // not the last one checked.
        var missingId = R.id.dashboard_daily_activity_card_enrolments_count
        // Lookups run in this order and stop at the first null, so if two views are absent, only
        // the earlier one in this sequence is reported.
        val enrolmentsCount = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_enrolments_count)
        if (enrolmentsCount != null) {
            missingId = R.id.dashboard_daily_activity_card_identifications_count
            val identificationsCount = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_identifications_count)
            if (identificationsCount != null) {
                missingId = R.id.dashboard_daily_activity_card_root
                // The inner ConstraintLayout is only checked for presence; it is not kept or
                // passed to the binding.
                if (AppGlobals.findChildViewById<ConstraintLayout>(view, R.id.dashboard_daily_activity_card_root) != null) {
                    missingId = R.id.dashboard_daily_activity_card_title
                    val title = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_title)
                    if (title != null) {
                        missingId = R.id.dashboard_daily_activity_card_verifications_count
                        val verificationsCount = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_verifications_count)
                        if (verificationsCount != null) {
                            missingId = R.id.divider_enrolments
                            val dividerEnrolments = AppGlobals.findChildViewById<View>(view, R.id.divider_enrolments)
                            if (dividerEnrolments != null) {
                                missingId = R.id.divider_identifications
                                val dividerIdentifications = AppGlobals.findChildViewById<View>(view, R.id.divider_identifications)
                                if (dividerIdentifications != null) {
                                    missingId = R.id.enrolments_label
                                    val enrolmentsLabel = AppGlobals.findChildViewById<TextView>(view, R.id.enrolments_label)
                                    if (enrolmentsLabel != null) {
                                        missingId = R.id.group_enrolments
                                        val groupEnrolments = AppGlobals.findChildViewById<Group>(view, R.id.group_enrolments)
                                        if (groupEnrolments != null) {
                                            missingId = R.id.group_identifications
                                            val groupIdentifications = AppGlobals.findChildViewById<Group>(view, R.id.group_identifications)
                                            if (groupIdentifications != null) {
                                                missingId = R.id.group_verifications
                                                val groupVerifications = AppGlobals.findChildViewById<Group>(view, R.id.group_verifications)
                                                if (groupVerifications != null) {
                                                    missingId = R.id.identifications_label
                                                    val identificationsLabel = AppGlobals.findChildViewById<TextView>(view, R.id.identifications_label)
                                                    if (identificationsLabel != null) {
                                                        missingId = R.id.verifications_label
                                                        val verificationsLabel = AppGlobals.findChildViewById<TextView>(view, R.id.verifications_label)
                                                        if (verificationsLabel != null) {
                                                            // Arguments are positional and must match the
                                                            // binding constructor's order: the root card first,
                                                            // then the twelve children. Swapping two TextViews
                                                            // would still compile but would wire the wrong
                                                            // views.
                                                            return FragmentDashboardCardDailyActivityBinding(root, enrolmentsCount, identificationsCount, title, verificationsCount, dividerEnrolments, dividerIdentifications, enrolmentsLabel, groupEnrolments, groupIdentifications, groupVerifications, identificationsLabel, verificationsLabel)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resource names are looked up only on this failure path, so successful binds never touch
        // Resources. For example, if only the title is absent, missingId holds the title ID and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        // Reaching here means some lookup returned null; resource name lookup assumes missingId is a
        // valid ID in this package.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
