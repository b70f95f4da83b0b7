/*
 * Creates a SupervisorJob, whose failing children do not cancel their siblings.
 */
package jobs

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object JobFactory {
    @JvmStatic
    fun newJob(): Job = SupervisorJob()
}
