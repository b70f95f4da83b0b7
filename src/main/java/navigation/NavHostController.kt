package navigation

import android.content.Context

/** The NavController of a NavHostFragment. */
class NavHostController(context: Context) : NavController(context)
