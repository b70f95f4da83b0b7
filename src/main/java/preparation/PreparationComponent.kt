package preparation

/** The fragment component as the face preparation screen sees it. */
interface PreparationComponent
