package state

/**
 * The collect screen at the modality of position [index].
 */
data class ModalityState(@JvmField val index: Int)
