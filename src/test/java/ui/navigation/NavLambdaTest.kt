package ui.navigation

import android.view.View
import android.widget.FrameLayout
import app.util3.WorkSpec
import com.renrania.id.R
import exitform.ExitFormBuilder
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import options.ExitFormOptions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        assertSame(graph, NavLambda.DESTINATION_PARENT_GETTER_A(start))
        assertNull(NavLambda.DESTINATION_PARENT_GETTER_B(other))
        assertSame(start, NavLambda.START_NODE_FINDER(graph))
        assertNull(NavLambda.START_NODE_FINDER(other))
    }

    @Test
    fun controllerIsReadFromTheViewTag() {
        val parent = FrameLayout(context)
        val view = View(context)
        parent.addView(view)
        val controller = NavController(context)
        view.setTag(R.id.nav_controller_view_tag, WeakReference(controller))
        assertSame(controller, NavLambda.NAV_CONTROLLER_FINDER(view))
        view.setTag(R.id.nav_controller_view_tag, WeakReference<NavController>(null))
        assertNull(NavLambda.NAV_CONTROLLER_FINDER(view))
    }

    @Test
    fun workSpecIsLabelledByPeriod() {
        assertEquals("Periodic", NavLambda.WORK_SPEC_TYPE_NAMER(WorkSpec("w", intervalDuration = 900_000L)))
        assertEquals("OneTime", NavLambda.WORK_SPEC_TYPE_NAMER(WorkSpec("w")))
    }

    @Test
    fun fingerprintExitFormGetsTheDefaultReasons() {
        val builder = ExitFormBuilder()
        NavLambda.EXIT_FORM_CONFIGURATOR_D(builder)
        assertEquals(ExitFormOptions.defaultOptions(), builder.items)
    }
}
