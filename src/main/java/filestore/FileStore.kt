package filestore

/** The files the app keeps under [rootPath]. */
class FileStore(val rootPath: String)
