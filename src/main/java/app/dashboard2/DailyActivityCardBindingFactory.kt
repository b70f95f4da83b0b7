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
 * Binding factory for the daily activity card; builds the binding only when all thirteen required
 * views are present.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object DailyActivityCardBindingFactory : FunctionReferenceImpl(1, FragmentDashboardCardDailyActivityBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/renrania/feature/dashboard/databinding/FragmentDashboardCardDailyActivityBinding;", 0), Function1<View, FragmentDashboardCardDailyActivityBinding> {
    override fun invoke(view: View): FragmentDashboardCardDailyActivityBinding {
        // The root must be a MaterialCardView; any other root type fails here with a cast error
        // before any child is checked.
        val materialCardView = view as MaterialCardView
        // i is updated before each lookup so the error names the first view that is absent, not
        // the last one checked.
        var i = R.id.dashboard_daily_activity_card_enrolments_count
        val textView = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_enrolments_count)
        if (textView != null) {
            i = R.id.dashboard_daily_activity_card_identifications_count
            val textView2 = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_identifications_count)
            if (textView2 != null) {
                i = R.id.dashboard_daily_activity_card_root
                // The inner root is checked but not passed on, because the binding constructor
                // takes no argument for it.
                if (AppGlobals.findChildViewById<ConstraintLayout>(view, R.id.dashboard_daily_activity_card_root) != null) {
                    i = R.id.dashboard_daily_activity_card_title
                    val textView3 = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_title)
                    if (textView3 != null) {
                        i = R.id.dashboard_daily_activity_card_verifications_count
                        val textView4 = AppGlobals.findChildViewById<TextView>(view, R.id.dashboard_daily_activity_card_verifications_count)
                        if (textView4 != null) {
                            i = R.id.divider_enrolments
                            // Dividers are looked up as plain View since only their presence and
                            // visibility matter.
                            val findChildViewById = AppGlobals.findChildViewById<View>(view, R.id.divider_enrolments)
                            if (findChildViewById != null) {
                                i = R.id.divider_identifications
                                val findChildViewById2 = AppGlobals.findChildViewById<View>(view, R.id.divider_identifications)
                                if (findChildViewById2 != null) {
                                    i = R.id.enrolments_label
                                    val textView5 = AppGlobals.findChildViewById<TextView>(view, R.id.enrolments_label)
                                    if (textView5 != null) {
                                        i = R.id.group_enrolments
                                        // Groups are checked like any other child; a missing Group
                                        // fails the whole bind even though it draws nothing
                                        // itself.
                                        val group = AppGlobals.findChildViewById<Group>(view, R.id.group_enrolments)
                                        if (group != null) {
                                            i = R.id.group_identifications
                                            val group2 = AppGlobals.findChildViewById<Group>(view, R.id.group_identifications)
                                            if (group2 != null) {
                                                i = R.id.group_verifications
                                                val group3 = AppGlobals.findChildViewById<Group>(view, R.id.group_verifications)
                                                if (group3 != null) {
                                                    i = R.id.identifications_label
                                                    val textView6 = AppGlobals.findChildViewById<TextView>(view, R.id.identifications_label)
                                                    if (textView6 != null) {
                                                        i = R.id.verifications_label
                                                        val textView7 = AppGlobals.findChildViewById<TextView>(view, R.id.verifications_label)
                                                        if (textView7 != null) {
                                                            // Argument order must match the binding constructor;
                                                            // the views are passed in the same order they were
                                                            // checked.
                                                            return FragmentDashboardCardDailyActivityBinding(materialCardView, textView, textView2, textView3, textView4, findChildViewById, findChildViewById2, textView5, group, group2, group3, textView6, textView7)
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
        val resourceName = view.resources.getResourceName(i)
        // Reaching here means some lookup returned null; resource name lookup assumes i is a valid
        // ID in this package.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
