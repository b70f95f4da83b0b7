package transport

import com.google.firebase.encoders.DataEncoder

// The CCT upload backend: its read timeout and the encoder of its JSON requests.
class CctBackend(val readTimeout: Int, val encoder: DataEncoder)
