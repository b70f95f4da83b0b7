package dashboard.settings;

import static org.junit.Assert.assertSame;

import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ModuleSelectionArgsTest {
    @Test
    public void keepsTheActivityAsContextAndTheFragmentAsListener() {
        BaseActivity activity = new BaseActivity() { };
        ModuleSelectionFragment fragment = new ModuleSelectionFragment();
        ModuleSelectionArgs args = new ModuleSelectionArgs(activity, fragment);
        assertSame(activity, args.getContext());
        assertSame(fragment, args.getListener());
    }
}
