package requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import requestmodels.AppRequest

/** [request] in the form that is kept across process death. */
@Parcelize
data class AppRequestParcelable(val request: AppRequest) : Parcelable
