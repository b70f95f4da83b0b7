package alert

/** The fragment component as the alert screen sees it. */
interface AlertComponent
