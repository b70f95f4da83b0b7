/*
 * Holds a data store handle and a time helper; it declares no methods.
 */
package requests

import com.renrania.core.tools.time.TimeHelper
import datastore.DataStoreHandle

class ExpiringCache(val store: DataStoreHandle, val timeHelper: TimeHelper)
