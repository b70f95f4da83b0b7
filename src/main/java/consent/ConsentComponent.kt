package consent

/** The fragment component as the consent screen sees it. */
interface ConsentComponent
