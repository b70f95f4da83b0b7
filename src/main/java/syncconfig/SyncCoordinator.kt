/*
 * Holds a device repository, session client and config source, and implements the
 * downsync.SyncCoordinator interface without adding members.
 */
package syncconfig

import configdata.ConfigDataSource
import device.DeviceRepository
import session.AuthSessionClient

class SyncCoordinator(val deviceRepository: DeviceRepository, val sessionClient: AuthSessionClient, val config: ConfigDataSource) : downsync.SyncCoordinator
