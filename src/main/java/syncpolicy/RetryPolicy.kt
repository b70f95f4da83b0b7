/*
 * Holds a device repository and policy data, and implements the retry.RetryPolicy interface with
 * no body.
 */
package syncpolicy

import device.DeviceRepository
import policydata.PolicyData

class RetryPolicy(val deviceRepository: DeviceRepository, val policy: PolicyData) : retry.RetryPolicy
