package configuration

/** What the face configuration screen shows while the licence is fetched. */
sealed class FaceConfigurationState {
    object Started : FaceConfigurationState()

    object Downloading : FaceConfigurationState()

    data class Success(val license: String) : FaceConfigurationState()

    data class Error(val errorCode: String) : FaceConfigurationState()

    /**
     * estimatedOutage may be null.
     */
    data class BackendMaintenance(val estimatedOutage: Long?) : FaceConfigurationState()
}
