/*
 * Pairs an update source with an update policy; it has no behaviour.
 */
package updates

import updatecheck.UpdatePolicy
import updatesource.UpdateSource

class UpdateChecker(val source: UpdateSource, val policy: UpdatePolicy)
