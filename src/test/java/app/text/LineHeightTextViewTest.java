package app.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.renrania.id.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    @Test
    public void textAppearanceLineHeightIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        LineHeightTextView view = new LineHeightTextView(context, null);
        view.applyLineHeight(R.style.TextAppearance_Renrania_Body, context.getTheme());
        assertEquals(20, view.getLineHeight());
        view.setLineHeight(5);
        view.setTextAppearance(context, R.style.TextAppearance_Renrania_Body);
        assertEquals(20, view.getLineHeight());
    }
}
