package app.binding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionButtonsBindingTest {
    @Test
    public void viewsLandInTheirPositionalFields() {
        Context context = RuntimeEnvironment.getApplication();
        MaterialButton first = new MaterialButton(context);
        MaterialButton second = new MaterialButton(context);
        TextView title = new TextView(context);
        TextView subtitle = new TextView(context);
        ActionButtonsBinding binding = new ActionButtonsBinding(new ConstraintLayout(context),
                new ImageView(context), first, title, second, subtitle);
        assertSame(title, binding.title);
        assertSame(second, binding.secondaryButton);
        assertSame(first, binding.primaryButton);
        assertSame(subtitle, binding.subtitle);
    }
}
