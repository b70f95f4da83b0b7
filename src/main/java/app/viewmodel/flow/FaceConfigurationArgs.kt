/*
 * Navigation arguments holding a project id and a device id. fromBundle reads both as strings and
 * throws IllegalArgumentException when either key is absent or holds null, so a built instance
 * always has two non-null values.
 */
package app.viewmodel.flow

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FaceConfigurationArgs(val projectId: String, val deviceId: String) : NavArgs {
    override fun toString(): String =
        "FaceConfigurationFragmentArgs(" + "projectId=" + projectId + ", " + "deviceId=" + deviceId + ")"
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaceConfigurationArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = FaceConfigurationArgs::class.java.classLoader
            val __projectId: String?
            if (bundle.containsKey("projectId")) {
                __projectId = bundle.getString("projectId")
                if (__projectId == null) {
                    throw IllegalArgumentException( "Argument \"projectId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException( "Required argument \"projectId\" is missing and does not have an android:defaultValue")
            }
            val __deviceId: String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                if (__deviceId == null) {
                    throw IllegalArgumentException( "Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException( "Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return FaceConfigurationArgs(__projectId, __deviceId)
        }
    }
}
