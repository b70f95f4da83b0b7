/*
 * Robolectric tests for the daily activity card binding, using the real layout. Binding must
 * return the inflated root and the very views found by ID. The binding factory must fail with a
 * message that names a missing required view.
 */
package app.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.dashboard.FragmentDashboardCardDailyActivityBinding;
import com.renrania.id.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyActivityCardBindingFactoryTest {
    /**
     * Inflates with no parent, so the card is its own root and nothing is attached.
     */
    private static View inflate() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_dashboard_card_daily_activity, null);
    }

    @Test
    public void bindsTheCardInCheckedOrder() {
        View card = inflate();
        FragmentDashboardCardDailyActivityBinding binding = FragmentDashboardCardDailyActivityBinding.bind(card);
        assertSame(card, binding.root);
        assertSame(card.findViewById(R.id.divider_identifications), binding.dividerIdentifications);
        assertSame(card.findViewById(R.id.group_verifications), binding.groupVerifications);
        assertSame(card.findViewById(R.id.verifications_label), binding.verificationsLabel);
    }

    @Test
    public void missingDividerIsNamed() {
        View card = inflate();
        View divider = card.findViewById(R.id.divider_identifications);
        ((ViewGroup) divider.getParent()).removeView(divider);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> DailyActivityCardBindingFactory.INSTANCE.invoke(card));
        assertEquals("Missing required view with ID: com.renrania.id:id/divider_identifications", e.getMessage());
    }
}
