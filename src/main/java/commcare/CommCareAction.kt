package commcare

import actions.ActionSupport

/** What a CommCare call asks for; Invalid for an action it does not know. */
sealed class CommCareAction : ActionSupport() {
    object Register : CommCareAction()
    object Identify : CommCareAction()
    object Verify : CommCareAction()
    /**
     * A case of its own that callers must handle like the others.
     */
    object Invalid : CommCareAction()
}
