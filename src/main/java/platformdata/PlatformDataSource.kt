/*
 * Holds the platform info and a serializer together, declaring no methods.
 */
package platformdata

import platform.PlatformInfo
import serialization.Serializer

class PlatformDataSource(val platformInfo: PlatformInfo, val serializer: Serializer)
