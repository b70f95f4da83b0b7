/*
 * Holds the views of one dashboard card: the root card, a title, three counts with their labels,
 * two dividers and three groups. The constructor only stores each view in a public final field.
 * bind hands the lookup of views under a given root to DailyActivityCardBindingFactory, which
 * returns the finished binding.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import binding.LayoutBinding;
import app.dashboard2.DailyActivityCardBindingFactory;

/**
 * Holds the views of the dashboard's daily activity card.
 */
public final class FragmentDashboardCardDailyActivityBinding implements LayoutBinding {
    public final MaterialCardView root;
    public final TextView dashboardDailyActivityCardEnrolmentsCount;
    public final TextView dashboardDailyActivityCardIdentificationsCount;
    public final TextView dashboardDailyActivityCardTitle;
    public final TextView dashboardDailyActivityCardVerificationsCount;
    public final View dividerEnrolments;
    public final View dividerIdentifications;
    public final TextView enrolmentsLabel;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so each
     * group shows or hides its views together.
     */
    public final Group groupEnrolments;
    public final Group groupIdentifications;
    public final Group groupVerifications;
    public final TextView identificationsLabel;
    public final TextView verificationsLabel;

    /**
     * The arguments are stored in the order given. The title and the three count arguments have
     * shorter names than their fields, so check each one against its field when changing the
     * parameter list.
     */
    public FragmentDashboardCardDailyActivityBinding(MaterialCardView root, TextView enrolmentsCount,
            TextView identificationsCount, TextView title, TextView verificationsCount,
            View dividerEnrolments, View dividerIdentifications, TextView enrolmentsLabel,
            Group groupEnrolments, Group groupIdentifications, Group groupVerifications,
            TextView identificationsLabel, TextView verificationsLabel) {
        this.root = root;
        this.dashboardDailyActivityCardEnrolmentsCount = enrolmentsCount;
        this.dashboardDailyActivityCardIdentificationsCount = identificationsCount;
        this.dashboardDailyActivityCardTitle = title;
        this.dashboardDailyActivityCardVerificationsCount = verificationsCount;
        this.dividerEnrolments = dividerEnrolments;
        this.dividerIdentifications = dividerIdentifications;
        this.enrolmentsLabel = enrolmentsLabel;
        this.groupEnrolments = groupEnrolments;
        this.groupIdentifications = groupIdentifications;
        this.groupVerifications = groupVerifications;
        this.identificationsLabel = identificationsLabel;
        this.verificationsLabel = verificationsLabel;
    }

    /**
     * Passes the view to the shared factory object's invoke, which builds and returns the binding.
     */
    public static FragmentDashboardCardDailyActivityBinding bind(View view) {
        return DailyActivityCardBindingFactory.INSTANCE.invoke(view);
    }
}
