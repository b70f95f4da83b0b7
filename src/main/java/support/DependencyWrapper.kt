/*
 * Stores either a TimeHelper or a GatewayHandler as one untyped target, chosen by which public
 * constructor is called.
 */
package support

import com.renrania.core.tools.time.TimeHelper
import handlers.GatewayHandler

class DependencyWrapper private constructor(val target: Any) {
    constructor(timeHelper: TimeHelper) : this(timeHelper as Any)

    constructor(handler: GatewayHandler) : this(handler as Any)
}
