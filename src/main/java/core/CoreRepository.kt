/*
 * Holds platform info, data source, key store helper and serializer so they travel together as one
 * object.
 */
package core

import keystore.KeyStoreHelper
import platform.PlatformInfo
import platformdata.PlatformDataSource
import serialization.Serializer

class CoreRepository(
    val platformInfo: PlatformInfo,
    val dataSource: PlatformDataSource,
    val keyStoreHelper: KeyStoreHelper,
    val serializer: Serializer,
)
