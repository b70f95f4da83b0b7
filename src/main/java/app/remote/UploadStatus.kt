/*
 * Lists the two outcomes an upload reports: successful or failed.
 */
package app.remote

enum class UploadStatus {
    SUCCESSFUL,
    FAILED
}
