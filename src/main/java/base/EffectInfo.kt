package base

// A running fragment special effect, told when it has finished.
interface EffectInfo {
    fun completeEffect()
}
