package app.support;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SupportUtils {
    /** The prefix of tags made by RAW keys: none. */
    public static final byte[] rawPrefix = new byte[0];

    private SupportUtils() {
    }

    /** Set by an app-level component that turns the Hilt fragments' getContext fix off. */
    public interface ContextFixSetting {
        boolean isContextFixDisabled();
    }

    /** Whether the app's component turns the fix off; without such a setting it stays on. */
    public static boolean isContextFixDisabled(Context context) {
        // Read from the application context, so every context of the same app gives the same
        // answer.
        Object app = context.getApplicationContext();
        // An application without a Hilt generated component yields null here, so the fix stays on.
        Object component = app instanceof GeneratedComponentManager
                ? ((GeneratedComponentManager<?>) app).generatedComponent() : null;
        return component instanceof ContextFixSetting && ((ContextFixSetting) component).isContextFixDisabled();
    }
}
