package app.util3

class DataHolder @JvmOverloads constructor(val first: Any, val second: Any? = null)
