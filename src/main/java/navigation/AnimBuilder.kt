package navigation

/** The animations of one navigate call; -1 leaves the default. */
class AnimBuilder {
    var enterAnim = -1
    var exitAnim = -1
}
