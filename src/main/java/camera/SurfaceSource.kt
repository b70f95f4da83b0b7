package camera

import android.view.Surface

// A surface provider: the surface it outputs to.
class SurfaceSource(val output: Surface?)
