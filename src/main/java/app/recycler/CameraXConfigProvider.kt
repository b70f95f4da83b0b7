package app.recycler

// Supplies the CameraX configuration the process camera provider starts with.
class CameraXConfigProvider(val config: Any?)
