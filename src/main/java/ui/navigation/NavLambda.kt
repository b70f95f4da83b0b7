/*
 * Packs many unrelated one-argument functions into one class, where the constructor's kind picks
 * which branch invoke runs and the companion keeps a shared instance per kind. Each branch casts
 * its argument to the type it expects, so passing the wrong type throws ClassCastException. Some
 * branches configure a builder in place and return Unit, while others read and return a value or
 * build a new object.
 */
package ui.navigation

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.SavedStateHandlesVM
import chips.ChipData
import com.google.android.material.chip.Chip
import com.renrania.id.R
import exitform.ExitFormBuilder
import java.lang.ref.WeakReference
import navigation.AnimBuilder
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.PopUpToBuilder
import options.ExitFormOptions
import preferences.TypeKey
import sqlite.SupportDatabase
import sqlite.SupportStatement
import viewmodel.CustomViewModel
import app.util3.WorkSpec

class NavLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds outside 0 to 28, including 29 and any negative number, fall to the else branch.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> emptyList<Any>()
        // An entry whose key name is "theme" and whose value is 3 gives "  theme = 3", with two
        // leading spaces.
        1 -> "  ${((p as Map.Entry<*, *>).key as TypeKey).name} = ${p.value}"
        2 -> SavedStateHandlesVM()
        // Unwraps only one level, and a context that is not a ContextWrapper yields null.
        3 -> (p as Context).let { if (it is ContextWrapper) it.baseContext else null }
        4 -> (p as Context).let { if (it is ContextWrapper) it.baseContext else null }
        // Kinds 5 and 14 share a cast and differ only in which flag they set.
        5, 14 -> {
            val navOptions = p as NavOptionsBuilder
            if (kind == 5) {
                navOptions.restoreState = true
            } else {
                navOptions.launchSingleTop = true
            }
        }
        6, 7 -> {
            val destination = p as NavDestination
            // The parent is returned only when this destination is its start destination: a parent
            // start id of 7 with destination id 7 gives the parent, while id 8 gives null.
            destination.parent?.takeIf { it.startDestinationId == destination.id }
        }
        8 -> {
            val navAnimBuilder = p as AnimBuilder
            navAnimBuilder.enterAnim = 0
            navAnimBuilder.exitAnim = 0
        }
        9 -> (p as PopUpToBuilder).let { it.inclusive = true }
        10 -> (p as NavDestination).parent
        11 -> {
            val destination = p as NavDestination
            (destination as? NavGraph)?.let { it.findNode(it.startDestinationId, true) }
        }
        // Null when the parent is missing or is not a View.
        12 -> (p as View).parent as? View
        13 -> {
            val view = p as View
            // The tag may hold the controller directly or through a WeakReference, and a cleared
            // reference or any other tag gives null.
            when (val tag = view.getTag(R.id.nav_controller_view_tag)) {
                is WeakReference<*> -> tag.get() as NavController?
                is NavController -> tag
                else -> null
            }
        }
        15 -> CustomViewModel()
        16 -> (p as SupportDatabase).attachedDbs
        17 -> (p as SupportDatabase).isWriteAheadLoggingEnabled
        18 -> (p as SupportDatabase).path
        // Returns null whatever the argument.
        19 -> null
        20 -> (p as SupportStatement).executeInsert()
        21 -> (p as SupportStatement).executeUpdateDelete()
        22 -> (p as WorkSpec).let { if (it.isPeriodic) "Periodic" else "OneTime" }
        23 -> {
            val builder = p as ExitFormBuilder
            builder.titleRes = R.string.why_did_you_skip_face_capture
            builder.messageRes = R.string.exit_form_return_to_face_capture
        }
        24 -> {
            val builder = p as ExitFormBuilder
            builder.titleRes = R.string.why_did_you_skip_biometrics
            builder.messageRes = R.string.button_scan_prints
        }
        25 -> {
            val builder = p as ExitFormBuilder
            builder.titleRes = R.string.why_did_you_skip_face_capture
            builder.messageRes = R.string.exit_form_capture_face
        }
        26 -> {
            val builder = p as ExitFormBuilder
            builder.titleRes = R.string.why_did_you_skip_fingerprinting
            builder.messageRes = R.string.button_scan_prints
            // Only this exit form kind also sets the items list.
            builder.items = ExitFormOptions.defaultOptions()
        }
        // Never casts, so any argument, including null, is accepted.
        27 -> p is Chip
        // A tag that is not a String gives null.
        28 -> (p as Chip).tag as? String
        else -> (p as ChipData).value
    }

    companion object {
        /**
         * Each named value is one shared instance reused by every caller.
         */
        val EMPTY_LIST_PROVIDER = NavLambda(0)
        val ENTRY_FORMATTER = NavLambda(1)
        val VIEW_MODEL_INITIALIZER = NavLambda(2)
        val BASE_CONTEXT_UNWRAPPER = NavLambda(3)
        val BASE_CONTEXT_UNWRAPPER_ALT = NavLambda(4)
        val RESTORE_STATE_SETTER = NavLambda(5)
        val DESTINATION_PARENT_GETTER_A = NavLambda(6)
        val DESTINATION_PARENT_GETTER_B = NavLambda(7)
        val ANIM_RESET = NavLambda(8)
        val POP_UP_TO_INCLUSIVE = NavLambda(9)
        val DESTINATION_GRAPH_GETTER = NavLambda(10)
        val START_NODE_FINDER = NavLambda(11)
        val VIEW_PARENT_GETTER = NavLambda(12)
        val NAV_CONTROLLER_FINDER = NavLambda(13)
        val LAUNCH_SINGLE_TOP_SETTER = NavLambda(14)
        val CUSTOM_VIEW_MODEL_INITIALIZER = NavLambda(15)

        // Kinds 16 to 21 are built here but not kept
        init {
            NavLambda(16)
            NavLambda(17)
            NavLambda(18)
            NavLambda(19)
            NavLambda(20)
            NavLambda(21)
        }

        val WORK_SPEC_TYPE_NAMER = NavLambda(22)
        val EXIT_FORM_CONFIGURATOR_A = NavLambda(23)
        val EXIT_FORM_CONFIGURATOR_B = NavLambda(24)
        val EXIT_FORM_CONFIGURATOR_C = NavLambda(25)
        val EXIT_FORM_CONFIGURATOR_D = NavLambda(26)
        val CHIP_CHECK = NavLambda(27)
        val CHIP_TAG_GETTER = NavLambda(28)
        val HOLDER_VALUE_GETTER = NavLambda(29)
    }
}
