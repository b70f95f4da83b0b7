package chips

/** The value a chip stands for. */
class ChipData(val value: Any?)
