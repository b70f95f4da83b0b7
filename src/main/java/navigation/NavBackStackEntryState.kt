package navigation

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The saved state of one back stack entry. */
@Parcelize
class NavBackStackEntryState(val id: String, val destinationId: Int, val args: Bundle?) : Parcelable
