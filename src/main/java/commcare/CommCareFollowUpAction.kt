package commcare

import actions.ActionSupport

/** A CommCare call that follows an earlier one. */
sealed class CommCareFollowUpAction : ActionSupport() {
    /**
     * The only follow-up, so a when over this class needs no else branch.
     */
    object ConfirmIdentity : CommCareFollowUpAction()
}
