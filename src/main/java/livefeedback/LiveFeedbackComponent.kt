package livefeedback

/** The fragment component as the live feedback screen sees it. */
interface LiveFeedbackComponent
