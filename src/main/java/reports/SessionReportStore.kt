/*
 * Implements the profile provider over a payload factory and report storage, adding no methods.
 */
package reports

import reportdata.ReportPayloadFactory
import reportstorage.ReportStorage

class SessionReportStore(val payloadFactory: ReportPayloadFactory, val storage: ReportStorage) : profile.ProfileProvider
