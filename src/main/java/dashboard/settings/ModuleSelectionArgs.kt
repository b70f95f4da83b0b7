/*
 * Pairs the activity, held as a plain Context, with the fragment, held as its
 * ModuleSelectionListener.
 */
package dashboard.settings

import android.content.Context
import com.renrania.feature.dashboard.settings.syncinfo.moduleselection.ModuleSelectionFragment
import ui.BaseActivity

class ModuleSelectionArgs(
    context: BaseActivity,
    listener: ModuleSelectionFragment
) {
    val context: Context = context
    val listener: ModuleSelectionListener = listener
}
