package projectdetails

/** The fragment component as the project details screen sees it. */
interface ProjectDetailsComponent
