package navigation

/** Whether popping up to a destination pops that destination too. */
class PopUpToBuilder {
    /**
     * False, so the destination popped up to stays on the stack.
     */
    var inclusive = false
}
