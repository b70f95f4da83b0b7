package requestmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the calling app asked for: the project, user and module it runs in, with its metadata. */
@Parcelize
data class AppRequest(val projectId: String, val userId: String, val moduleId: String, val metadata: String) : Parcelable
