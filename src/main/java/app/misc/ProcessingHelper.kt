/*
 * Bundles several callback, converter and transform contracts into one class whose dispatching
 * methods switch on the integer kind fixed by the constructor, so one instance acts as a different
 * implementation per kind. apply routes capture packets: kinds 12 and 14 go to processPacket,
 * which switches on kind again, while kind 15 rewraps an image frame with packet metadata. convert
 * and findValueByNumber turn protobuf wire numbers into biometric enums, each with its own kind
 * numbering. The companion object holds stateless path helpers and the choice between enrolling
 * and identifying from match scores, and most other overrides return fixed empty, null or false
 * results.
 */
package app.misc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.ImageFormat
import android.media.ImageReader
import android.text.Spannable
import android.util.SparseIntArray
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.impl.a1_2
import androidx.camera.core.impl.q_2
import app.biometrics.FingerPosition
import app.biometrics.FingerType
import app.biometrics.FaceImageSavingStrategy
import app.biometrics.ModalityType
import app.biometrics.Scope
import app.biometrics.SyncStrategy
import app.capture.CapturePacket
import app.concurrent.FutureUtils
import app.config.AppConfig
import app.core.Callback
import app.faces.FaceResult
import app.files.PathSegments
import app.functions.Transform
import app.imaging.FrameInfo
import app.imaging.ImageFrame
import app.imaging.MeteringRequest
import app.imaging.ReaderWrapper
import app.imaging.SafeReader
import app.imaging.SettableFrame
import app.menu.MenuCallback
import app.menu.MenuItemImpl
import app.metering.MeteringResult
import app.operations.ConvertInput
import app.operations.EncodeInput
import app.operations.TransformInput
import app.operations.WriteInput
import app.points.PointResult
import app.recognition.RecognitionMode
import com.google.protobuf.Internal
import com.google.protobuf.t0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Objects

/**
 * kind is public and mutable and is read on every dispatching call rather than cached, so
 * reassigning it changes how later calls on the same instance behave.
 */
open class ProcessingHelper(@JvmField var kind: Int) : MenuCallback, q_2, Transform, t0_2, Callback,
    Internal.ListAdapter.Converter<Any?, Any?> {

    // Only mode 1 is kept; any other first value selects mode 0.
    @Suppress("unused")
    constructor(mode: Int, extra: Int) : this(if (mode != 1) 0 else 1)

    companion object {

        // Builds a fresh array with first in front, leaving the segments of last untouched; for
        // example "root" and [a, b] give [root, a, b].
        @JvmStatic
        fun prepend(first: String, last: PathSegments): PathSegments =
            PathSegments(arrayOf(first, *last.segments))

        // Splits on dots and drops trailing empty parts.
        @JvmStatic
        fun splitOnDots(value: String): Array<String> =
            Regex("\\.").split(value, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Every empty piece is dropped, not only trailing ones: with "/" as separator, "/a//b/"
        // yields [a, b] and an empty string yields no segments.
        @JvmStatic
        fun parsePath(pathString: String): PathSegments =
            PathSegments(pathString.split(File.separator).filter { it.isNotEmpty() }.toTypedArray())

        @JvmStatic
        fun chooseModeFromFaces(config: AppConfig, faces: FaceResult): RecognitionMode =
            when {
                // ENROL only when every match scores strictly below the threshold: with threshold
                // 0.8, scores 0.5 and 0.79 give ENROL, while a single 0.8 gives IDENTIFY. An empty
                // match list also gives ENROL, and in that case faceConfig is never read, so it
                // may be null only then.
                faces.matches.all { it.score < config.faceConfig!!.matching.threshold } -> RecognitionMode.ENROL
                else -> RecognitionMode.IDENTIFY
            }

        @JvmStatic
        fun chooseModeFromPoints(config: AppConfig, points: PointResult): RecognitionMode =
            when {
                // Same rule as for faces, applied to point matches; pointConfig is read only when
                // there is at least one match.
                points.matches.all { it.score < config.pointConfig!!.matching.threshold } -> RecognitionMode.ENROL
                else -> RecognitionMode.IDENTIFY
            }
    }

    override fun supportsItem(item: MenuItemImpl): Boolean = false

    override fun onItem(item: MenuItemImpl, flag: Boolean) {}

    // The stripped operations below always end in a NullPointerException.
    override fun apply(o: Any?): Any? = when (kind) {
        10 -> {
            o as EncodeInput
            ByteArrayOutputStream()
            throw NullPointerException()
        }
        11 -> {
            o as WriteInput
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                throw NullPointerException()
            }
        }
        // Kinds 12 and 14 share this entry, but processPacket switches on kind again, so 12 takes
        // the JPEG region-decoding branch and 14 takes the ImageReader branch.
        12 -> processPacket(o as CapturePacket)
        13 -> {
            o as ConvertInput
            throw NullPointerException()
        }
        14 -> processPacket(o as CapturePacket)
        15 -> {
            // The tag bundle and timestamp come from the frame's own image info, while rotation
            // and sensor transform are taken from the packet.
            val packet = o as CapturePacket
            val frame = packet.data as ImageFrame
            val tags = frame.imageInfo().tagBundle()
            val timestamp = frame.imageInfo().timestamp()
            val rotationDegrees = packet.rotationDegrees
            val sensorTransform = packet.sensorTransform
            val info = FrameInfo(tags, timestamp, rotationDegrees, sensorTransform)
            val settable = SettableFrame(frame, packet.size, info)
            settable.setCropRect(packet.cropRect)
            settable
        }
        16 -> {
            o as TransformInput
            throw NullPointerException()
        }
        else -> o
    }

    /**
     * Ignores the request and hands back FutureUtils.immediate around a MeteringResult built with
     * false.
     */
    override fun b(request: MeteringRequest) = FutureUtils.immediate(MeteringResult(false))

    override fun c(value: Int) {}

    // Maps a wire number to its enum constant, or UNRECOGNIZED when unknown.
    override fun convert(o: Any?): Any = when (kind) {
        // Kinds 24 and 25 select finger type and finger position; every other kind, including 0,
        // falls to ModalityType, and a non-Int input fails the cast with ClassCastException.
        24 -> FingerType.forNumber(o as Int) ?: FingerType.UNRECOGNIZED
        25 -> FingerPosition.forNumber(o as Int) ?: FingerPosition.UNRECOGNIZED
        else -> ModalityType.forNumber(o as Int) ?: ModalityType.UNRECOGNIZED
    }

    // Maps a wire number to its enum constant, or null when unknown.
    override fun findValueByNumber(number: Int): Internal.EnumLite? = when (kind) {
        // The kind numbers differ from convert: finger type is 23 here but 24 there, and kinds 24
        // and 25 fall through to ModalityType here.
        0 -> Scope.forNumber(number)
        1 -> SyncStrategy.forNumber(number)
        22 -> FaceImageSavingStrategy.forNumber(number)
        23 -> FingerType.forNumber(number)
        else -> ModalityType.forNumber(number)
    }

    override fun d(config: a1_2) {}

    override fun e(first: Int, second: Int, list: List<*>) = FutureUtils.immediate(Collections.emptyList<Any>())

    open fun onActivity(activity: Activity) {}

    open fun processPacket(packet: CapturePacket): CapturePacket {
        return when (kind) {
            // Only kind 12 takes this branch; every other kind, not just 14, goes to the
            // ImageReader branch below.
            12 -> {
                val cropRect = packet.cropRect
                val bytes = packet.data as ByteArray
                // Decoder creation failures surface as ImageCaptureException with error code 1,
                // keeping the IOException as the cause.
                val decoder = try {
                    BitmapRegionDecoder.newInstance(bytes, 0, bytes.size, false)
                } catch (e: IOException) {
                    throw ImageCaptureException(1, "Failed to decode JPEG.", e)
                }
                decoder!!.decodeRegion(cropRect, BitmapFactory.Options())
                Objects.requireNonNull<Any>(null)
                throw NullPointerException()
            }
            else -> {
                // The reader is sized from the packet, set to JPEG, and allows at most two images
                // at once.
                val reader = ImageReader.newInstance(packet.size.width, packet.size.height, ImageFormat.JPEG, 2)
                val readerWrapper = ReaderWrapper(reader)
                val safeReader = SafeReader(readerWrapper)
                val frame = ImageProcessingUtil.b(safeReader, packet.data as ByteArray)
                // The reader is closed right after the single call that uses it, before the
                // returned frame is checked.
                safeReader.closeSafely()
                Objects.requireNonNull(frame)
                Objects.requireNonNull<Any>(null)
                throw NullPointerException()
            }
        }
    }

    open fun getDefaultArrays(): Array<SparseIntArray>? = null

    open fun getProviderInfoLegacy(resolveInfo: ResolveInfo): ProviderInfo =
        throw IllegalStateException("Unable to get provider info prior to API 19")

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        pm.getPackageInfo(packageName
            , PackageManager.GET_SIGNATURES).signatures

    open fun isSpanSupported(spannable: Spannable): Boolean = false

    /**
     * Returns the shared immutable empty list for any intent, so callers must not add to it.
     */
    open fun queryActivities(pm: PackageManager, intent: Intent): List<ResolveInfo> =
        Collections.emptyList()

    /**
     * getDefaultArrays, getActivityArrays and getSparseArrays all return null, so callers must
     * handle a missing array set.
     */
    open fun getActivityArrays(activity: Activity): Array<SparseIntArray>? = null

    open fun getSparseArrays(): Array<SparseIntArray>? = null

    open fun onEnabled(enabled: Boolean) {}

    open fun onVisible(visible: Boolean) {}
}
