/*
 * Checks the small NavLambda functions one by one: destination parents and start nodes in a nav
 * graph, the controller held in a view tag, work-spec type names, exit-form defaults, entry
 * formatting, context unwrapping, animation reset, database and statement calls through numbered
 * cases, and chip tag and check helpers.
 */
package ui.navigation

import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.FrameLayout
import app.util3.WorkSpec
import chips.ChipData
import com.google.android.material.chip.Chip
import com.renrania.id.R
import exitform.ExitFormBuilder
import navigation.AnimBuilder
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import options.ExitFormOptions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.TypeKey
import sqlite.SupportDatabase
import sqlite.SupportStatement
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class NavLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun parentComesBackOnlyForItsStartDestination() {
        val graph = NavGraph(1, 10)
        val start = NavDestination(10)
        val other = NavDestination(20)
        graph.addDestination(start)
        graph.addDestination(other)
        // Only a start destination yields its graph as parent; 20 is not the start, so getter B
        // gives null.
        assertSame(graph, NavLambda.DESTINATION_PARENT_GETTER_A(start))
        assertNull(NavLambda.DESTINATION_PARENT_GETTER_B(other))
        assertSame(start, NavLambda.START_NODE_FINDER(graph))
        // A plain destination has no start node, so the finder gives null.
        assertNull(NavLambda.START_NODE_FINDER(other))
    }

    @Test
    fun controllerIsReadFromTheViewTag() {
        val parent = FrameLayout(context)
        val view = View(context)
        parent.addView(view)
        val controller = NavController(context)
        view.setTag(R.id.nav_controller_view_tag, WeakReference(controller))
        // The tag holds a WeakReference, and the finder returns its referent.
        assertSame(controller, NavLambda.NAV_CONTROLLER_FINDER(view))
        view.setTag(R.id.nav_controller_view_tag, WeakReference<NavController>(null))
        // A cleared reference gives null instead of throwing.
        assertNull(NavLambda.NAV_CONTROLLER_FINDER(view))
    }

    @Test
    fun workSpecIsLabelledByPeriod() {
        assertEquals("Periodic", NavLambda.WORK_SPEC_TYPE_NAMER(WorkSpec("w", intervalDuration = 900_000L)))
        // A non-zero interval means "Periodic"; the default WorkSpec has none, so it is "OneTime".
        assertEquals("OneTime", NavLambda.WORK_SPEC_TYPE_NAMER(WorkSpec("w")))
    }

    @Test
    fun fingerprintExitFormGetsTheDefaultReasons() {
        val builder = ExitFormBuilder()
        NavLambda.EXIT_FORM_CONFIGURATOR_D(builder)
        assertEquals(ExitFormOptions.defaultOptions(), builder.items)
    }

    @Test
    fun entryFormatAndOneLevelUnwrapAndAnimReset() {
        // Entries are formatted as two spaces, key, " = " and value.
        assertEquals("  mode = 3", NavLambda.ENTRY_FORMATTER(mapOf(TypeKey("mode") to 3).entries.first()))
        assertSame(context, NavLambda.BASE_CONTEXT_UNWRAPPER(ContextWrapper(context)))
        // The ALT unwrapper passes a null base context through as null.
        assertNull(NavLambda.BASE_CONTEXT_UNWRAPPER_ALT(ContextWrapper(null)))
        assertSame(context, NavLambda.BASE_CONTEXT_UNWRAPPER_ALT(ContextWrapper(context)))
        val anim = AnimBuilder()
        NavLambda.ANIM_RESET(anim)
        // Both enter and exit animations are set back to 0.
        assertEquals(0 to 0, anim.enterAnim to anim.exitAnim)
    }

    @Test
    fun databaseAndStatementCalls() {
        // create(null) opens an in-memory database, so nothing touches disk.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (v INTEGER)")
        val support = SupportDatabase(db)
        // Case 16 lists the attached databases, and a new database has only "main".
        assertEquals("main", (NavLambda(16)(support) as List<*>).map { (it as android.util.Pair<*, *>).first }.single())
        assertEquals(false, NavLambda(17)(support))
        assertEquals(db.path, NavLambda(18)(support))
        // 1L matches the row id of the first insert into an empty table, and 1 the single row the
        // update changes.
        assertEquals(1L, NavLambda(20)(SupportStatement(db.compileStatement("INSERT INTO t VALUES (1)"))))
        assertEquals(1, NavLambda(21)(SupportStatement(db.compileStatement("UPDATE t SET v = 2"))))
    }

    @Test
    fun chipTagIsReadOnlyWhenAString() {
        val chip = Chip(context)
        chip.tag = 5
        // A tag that is not a String gives null instead of being converted.
        assertNull(NavLambda.CHIP_TAG_GETTER(chip))
        chip.tag = "five"
        assertEquals("five", NavLambda.CHIP_TAG_GETTER(chip))
        assertEquals(true, NavLambda.CHIP_CHECK(chip))
        // CHIP_CHECK is true for a Chip and false for any other view.
        assertEquals(false, NavLambda.CHIP_CHECK(View(context)))
        assertEquals(7, NavLambda.HOLDER_VALUE_GETTER(ChipData(7)))
    }
}
