package app.ui;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import org.robolectric.RuntimeEnvironment;
import app.ui.binding2.ContainerBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostBindingTest {
    @Test
    public void holdsTheFrameAndTheContainerPassed() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout frame = new FrameLayout(context);
        FragmentContainerView container = new FragmentContainerView(context);
        FragmentHostBinding host = new FragmentHostBinding(frame, container);
        assertSame(frame, host.frameLayout);
        assertSame(container, host.fragmentContainer);
        ContainerBinding other = new ContainerBinding(frame, container);
        assertSame(container, other.fragmentContainer);
    }
}
