/*
 * Holds an app info provider and declares nothing else.
 */
package upload

import appinfo.AppInfoProvider

class UploadQueue(val appInfoProvider: AppInfoProvider)
