package layout

/** A component placed in a group, at an index within it. */
class FragmentComponent(val group: Int, val index: Int)
