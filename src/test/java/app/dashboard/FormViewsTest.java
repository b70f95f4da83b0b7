package app.dashboard;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textInputFormTakesTheTextBeforeTheContent() {
        TextInputLayout container = new TextInputLayout(context);
        TextInputEditText text = new TextInputEditText(context);
        TextInputLayout content = new TextInputLayout(context);
        FormViews views = new FormViews(container, text, content);
        assertSame(content, views.contentView);
        assertSame(text, views.textView);
        assertSame(container, views.container);
    }

    @Test
    public void buttonPanelTakesTheTitleSecond() {
        MaterialButton first = new MaterialButton(context);
        TextView title = new TextView(context);
        MaterialButton second = new MaterialButton(context);
        MaterialButton seventh = new MaterialButton(context);
        ButtonPanelViews panel = new ButtonPanelViews(first, title, second, new MaterialButton(context),
                new MaterialButton(context), new MaterialButton(context), new MaterialButton(context), seventh);
        assertSame(title, panel.titleText);
        assertSame(second, panel.secondButton);
        assertSame(seventh, panel.seventhButton);
    }
}
