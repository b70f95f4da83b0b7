/*
 * Enumerates whether a video stream is inactive or currently streaming.
 */
package callbacks

enum class VideoStreamState { INACTIVE, STREAMING }
