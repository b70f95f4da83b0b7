package app.biometrics

/** The device settings message under the name the stored-settings transforms use. */
typealias Settings = Settings2
