/*
 * Holds one RemoteConfig as a read-only property and declares nothing else.
 */
package syncjobs

import remote.RemoteConfig

class RemoteConfigReader(val config: RemoteConfig)
