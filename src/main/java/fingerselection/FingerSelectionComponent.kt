package fingerselection

/** The fragment component as the finger selection screen sees it. */
interface FingerSelectionComponent
