package tasks

import android.os.Parcelable

/** A step run in [activityClass], which is handed a new request from [createRequest] under [requestKey]. */
class ActivityTask(val activityClass: Class<*>, val requestKey: String, val createRequest: () -> Parcelable)
