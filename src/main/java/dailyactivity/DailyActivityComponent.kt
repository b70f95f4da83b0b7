package dailyactivity

/** The fragment component as the daily-activity screen sees it. */
interface DailyActivityComponent
