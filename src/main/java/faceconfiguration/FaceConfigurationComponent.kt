package faceconfiguration

/** The fragment component as the face configuration screen sees it. */
interface FaceConfigurationComponent
