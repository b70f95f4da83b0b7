/*
 * Checks the preparation screen binding. Binding the real inflated layout keeps the inflated root.
 * An empty frame fails on the first required view, whose full resource name appears in the
 * NullPointerException message.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import capture.FragmentPreparationBinding;
import com.renrania.id.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreparationBindingFactoryTest {
    @Test
    public void bindsTheRootWhenAllSevenViewsArePresent() {
        // Inflated without a parent, so the layout's own root is the view that gets bound.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_preparation, null);
        assertSame(root, FragmentPreparationBinding.bind(root).root);
    }

    @Test
    public void emptyFrameNamesTheFirstImage() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        // The factory object is reached from Java through INSTANCE. With no children, the first
        // required lookup is the one that fails.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> PreparationBindingFactory.INSTANCE.invoke(frame));
        assertEquals("Missing required view with ID: com.renrania.id:id/detection_onboarding_fill_img", e.getMessage());
    }
}
