/*
 * Builds a NavGraph from a navigation XML resource in one pull-parser pass. A stack holds the node
 * of each enclosing element, so each destination is added to its parent graph and each action to
 * its enclosing destination. The first navigation element becomes the root that is returned.
 */
package navigation

import android.content.Context
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

/** Reads a navigation graph from its XML resource. */
class NavInflater(private val context: Context, val navigatorProvider: NavigatorProvider) {
    /**
     * The graph of the resource [graphResId]: each element with an android:id is a destination,
     * "navigation" elements are graphs (app:startDestination), "action" elements lead to
     * app:destination.
     */
    fun inflate(graphResId: Int): NavGraph {
        val parser: XmlResourceParser = context.resources.getXml(graphResId)
        val graphs = ArrayList<NavDestination?>()
        var root: NavGraph? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.END_TAG) {
                graphs.removeAt(graphs.size - 1)
                continue
            }
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // A missing android:id gives 0.
            val id = parser.getAttributeResourceValue(ANDROID, "id", 0)
            val current = graphs.lastOrNull()
            val node: NavDestination? = when (parser.name) {
                "navigation" -> NavGraph(id, parser.getAttributeResourceValue(APP, "startDestination", 0))
                "action" -> {
                    current?.putAction(id, parser.getAttributeResourceValue(APP, "destination", 0))
                    null
                }
                else -> NavDestination(id, parser.name, parser.getAttributeValue(ANDROID, "name"))
            }
            if (node != null) {
                (current as? NavGraph)?.addDestination(node)
                // Only the first navigation element becomes root; if none appears, the check at
                // the end throws.
                if (root == null) root = node as? NavGraph
            }
            // Each start tag pushes one entry: its own node, or the enclosing one for an action.
            // Because of that, the pop on each end tag stays matched with nesting.
            graphs.add(node ?: current)
        }
        parser.close()
        return root ?: throw IllegalArgumentException("Root element of the navigation resource must be <navigation>")
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
        const val APP = "http://schemas.android.com/apk/res-auto"
    }
}
