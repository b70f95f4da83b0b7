package actions

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/** Base of the actions a screen is started for, and the helpers that build its start request. */
abstract class ActionSupport {
    companion object {
        /**
         * Key that wrap stores the value under; readers of the arguments must use this same key.
         */
        const val ARGS = "args"

        /** The arguments that carry [value]. */
        @JvmStatic
        fun wrap(value: Serializable): Bundle = Bundle().apply { putSerializable(ARGS, value) }

        /** The request that starts a screen with [args]. */
        @JvmStatic
        fun build(args: Bundle): Intent = Intent().putExtras(args)
    }
}
