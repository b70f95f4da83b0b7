package navigators

import android.content.Context
import androidx.fragment.app.FragmentManager
import navigation.Navigator

/** Shows the fragment destinations in the container [containerId] of [fragmentManager]. */
class FragmentNavigator(val context: Context, val fragmentManager: FragmentManager, val containerId: Int) :
    Navigator("fragment")
