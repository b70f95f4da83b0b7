package dashboardmain

/** The fragment component as the dashboard main screen sees it. */
interface MainComponent
