package faceconfig

/** The face configuration screen's helper; the screen is given a fresh one on each injection. */
class FaceConfigurationHelper
