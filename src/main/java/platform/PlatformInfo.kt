/*
 * Groups the context, SDK level, serializer and feature checker in one read-only holder.
 */
package platform

import android.content.Context
import platformdata.PlatformFeatureChecker
import serialization.Serializer

class PlatformInfo(
    val context: Context,
    val sdkInt: Int,
    val serializer: Serializer,
    val featureChecker: PlatformFeatureChecker,
)
