package exitform

import options.ExitFormOptions

/** The title, message and reasons that an exit form shows. */
class ExitFormBuilder {
    /**
     * 0 means no resource has been set.
     */
    var titleRes = 0
    var messageRes = 0
    var items: List<ExitFormOptions> = emptyList()
}
