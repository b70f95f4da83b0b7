package privacy

/** The fragment component as the privacy notice screen sees it. */
interface PrivacyNoticeComponent
