package moduleselection

/** The fragment component as the module selection screen sees it. */
interface ModuleSelectionComponent
