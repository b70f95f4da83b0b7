package app.viewmodel.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.renrania.id.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentConfigurationBinderTest {
    private static ViewGroup inflate() {
        return (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_configuration, null);
    }

    @Test
    public void bindsTheText() {
        ViewGroup root = inflate();
        assertSame(root.findViewById(R.id.configuration_txt), FragmentConfigurationBinder.INSTANCE.invoke(root).textView);
    }

    @Test
    public void missingTextIsNamed() {
        ViewGroup root = inflate();
        root.removeView(root.findViewById(R.id.configuration_txt));
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> FragmentConfigurationBinder.INSTANCE.invoke(root));
        assertEquals("Missing required view with ID: com.renrania.id:id/configuration_txt", e.getMessage());
    }
}
