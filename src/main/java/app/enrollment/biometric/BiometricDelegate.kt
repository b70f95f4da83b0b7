/*
 * Holds one untyped delegate plus an integer kind, and each method casts the delegate to the type
 * that method needs. The secondary constructors fix the kind for each delegate type, so callers
 * may only use methods that match the constructor they chose; any other call fails with
 * ClassCastException. The write methods pass field numbers and values to a wrapped writer, and the
 * two then overloads serve as Firebase task continuations. The remaining methods build a
 * dependency component, fetch fingerprint templates, read or update local data, decode a response
 * body, or assemble an enrolment record.
 */
package app.enrollment.biometric

import androidx.lifecycle.k1_2
import biosdk.BioSdkWrapper
import com.fasterxml.jackson.databind.ObjectReader
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.appcheck.interop.AppCheckTokenListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzac
import com.google.firebase.auth.internal.zzag
import com.google.protobuf.ByteString
import com.google.protobuf.j2_2
import com.google.protobuf.u1_2
import com.google.protobuf.v_2
import com.renrania.core.tools.time.TimeHelper
import com.renrania.feature.solvitro.SolviTroBiometricParams
import com.renrania.feature.solvitro.SolviTroBiometricStepResult
import com.renrania.fingerprint.infra.scanner.v2.domain.main.message.un20.models.Dpi
import com.renrania.id.Application
import crc.Crc32Calculator
import app.di.AppComponent
import di.AppComponentBuilder
import di.AppModule
import di.DefaultModule
import finger.FingerCode
import finger.FingerId
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID
import jo.i0_2
import jo.k0_2
import kotlin.text.Charsets
import local.LocalSource
import records.EnrolmentRecord
import results.TemplateData
import results.TemplateWithMetadata
import samples.FaceSample
import samples.FingerprintSample
import sync.PerformSyncUseCase
import template.GetTemplateWithMetadataRequest
import zo.x_2

/**
 * Wraps a single [delegate] and forwards calls to it; [kind] tells which role the instance plays.
 */
class BiometricDelegate(
    @JvmField val delegate: Any?,
    @JvmField val kind: Int,
) : Continuation<GetTokenResult, Any>,
    SuccessContinuation<Void?, Boolean>,
    AppCheckTokenListener,
    zo.e_2<Any, Any?>,
    zo.k_2<Any, Any> {

    /**
     * Kind 8: buildSolviTroRequest takes the record's creation time from this helper's now().
     */
    constructor(timeHelper: TimeHelper) : this(timeHelper, 8)

    constructor(bioSdk: BioSdkWrapper) : this(bioSdk, 9)

    constructor(localSource: LocalSource) : this(localSource, 12)

    constructor(crc32Calculator: Crc32Calculator) : this(crc32Calculator, 10)

    /**
     * A null writer throws NullPointerException and is never stored. The writer's k field is then
     * pointed back at this instance, and writeGroup later hands output.k to the group schema.
     */
    constructor(output: v_2?) : this(output ?: throw NullPointerException("output"), 7) {
        (delegate as v_2).k = this
    }

    /**
     * Kind 13 wraps a newly created zo.a_2 rather than an object supplied by the caller.
     */
    constructor() : this(zo.a_2(), 13)

    /**
     * Builds a new component on every call, and the delegate must be an Application. A
     * DefaultModule(16) is created only if the builder has none yet, and the component receives
     * the same module instances that the builder holds.
     */
    fun createRepository(): AppComponent {
        val builder = AppComponentBuilder(null as Any?)
        val appModule = AppModule(delegate as Application)
        builder.appModule = appModule
        if (builder.defaultModule == null) {
            builder.defaultModule = DefaultModule(16)
        }
        return AppComponent(appModule, builder.defaultModule as DefaultModule)
    }

    /**
     * Only the template field of the SDK response is kept, and the rest of the response is
     * dropped.
     */
    suspend fun fetchTemplateData(): TemplateData {
        val bioSdk = delegate as BioSdkWrapper
        val response = bioSdk.templateProvider.acquireTemplate()
        return TemplateData(response.template)
    }

    suspend fun getTemplateWithMetadata(
        acquisitionDpi: Int?,
        brightnessBias: Int,
        brightnessTarget: Int
    ): TemplateWithMetadata {
        // A null acquisitionDpi stays null instead of being wrapped, and any other value is
        // converted with toShort before going into Dpi.
        val request = GetTemplateWithMetadataRequest(
            acquisitionDpi?.let { Dpi(it.toShort()) },
            brightnessBias,
            brightnessTarget
        )
        val bioSdk = delegate as BioSdkWrapper
        val template = bioSdk.templateMetadataProvider.getTemplateWithMetadata(request)
        // Throws IllegalArgumentException when the SDK returns no metadata, because the quality
        // score and revision come only from it.
        val templateMetadata = template.templateMetadata ?: throw IllegalArgumentException("Template metadata should not be null")
        return (TemplateWithMetadata(
            template.fetchTemplateData,
            templateMetadata.phase3QualityScore,
            templateMetadata.revision,
        ))
    }

    /**
     * Decodes the body with the wrapped ObjectReader. The char stream is built once and cached in
     * body.a so a later read reuses it. The body is closed in finally whether reading succeeds or
     * throws.
     */
    override fun convert(value: Any): Any? {
        val body = value as k0_2
        try {
            val reader = delegate as ObjectReader
            var charStream = body.a
            if (charStream == null) {
                // UTF-8 is used when c() returns null; otherwise c().a is called with UTF-8 as its
                // argument.
                charStream = i0_2(body.h(), body.c()?.a(Charsets.UTF_8) ?: Charsets.UTF_8)
                body.a = charStream
            }
            return reader.readValue<Any?>(charStream)
        } finally {
            body.close()
        }
    }

    /**
     * The object built from the call is linked to the call through n before it is returned to the
     * caller.
     */
    override fun d(call: x_2<Any>): Any {
        val future = zo.h_2(call)
        call.n(zo.g_2(0, this, future))
        return future
    }

    /**
     * Both local-data methods forward to the same LocalSource delegate.
     */
    suspend fun loadLocalData(): Any? {
        return (delegate as LocalSource).load()
    }

    /**
     * Every call generates a fresh random UUID, so two calls with identical params produce records
     * with different ids.
     */
    fun buildSolviTroRequest(params: SolviTroBiometricParams): EnrolmentRecord {
        val solviTroRequestId = UUID.randomUUID().toString()
        val solviTroProjectId = params.projectId
        val solviTroUserId = params.userId
        val solviTroModuleId = params.moduleId
        val solviTroMetadata = Date((delegate as TimeHelper).now())

        // Only the first fingerprint step counts and later ones are ignored. With no fingerprint
        // step, or null results, the list is empty.
        val fingerprint =
            params.steps.filterIsInstance<SolviTroBiometricStepResult.FingerprintCaptureResult>()
                .firstOrNull()
        val fingerprintResults = fingerprint?.results?.map {
            FingerprintSample(
                finger = when (it.finger) {
                    FingerId.RIGHT_5TH_FINGER -> FingerCode.RIGHT_5TH_FINGER
                    FingerId.RIGHT_4TH_FINGER -> FingerCode.RIGHT_4TH_FINGER
                    FingerId.RIGHT_3RD_FINGER -> FingerCode.RIGHT_3RD_FINGER
                    FingerId.RIGHT_INDEX_FINGER -> FingerCode.RIGHT_INDEX_FINGER
                    FingerId.RIGHT_THUMB -> FingerCode.RIGHT_THUMB
                    FingerId.LEFT_THUMB -> FingerCode.LEFT_THUMB
                    FingerId.LEFT_INDEX_FINGER -> FingerCode.LEFT_INDEX_FINGER
                    FingerId.LEFT_3RD_FINGER -> FingerCode.LEFT_3RD_FINGER
                    FingerId.LEFT_4TH_FINGER -> FingerCode.LEFT_4TH_FINGER
                    FingerId.LEFT_5TH_FINGER -> FingerCode.LEFT_5TH_FINGER
                },
                template = it.template,
                qualityScore = it.templateQualityScore,
                format = it.format
            )
        } ?: emptyList()

        // Face steps follow the same rule: only the first one is used, and an empty list is
        // produced when none exists.
        val face = params.steps.filterIsInstance<SolviTroBiometricStepResult.FaceCaptureResult>().firstOrNull()
        val faceSamples = face?.results?.map {
            FaceSample(
                format = it.format,
                template = it.template
            )
        } ?: emptyList()

        return EnrolmentRecord(
            id = solviTroRequestId,
            projectId = solviTroProjectId,
            userId = solviTroUserId,
            moduleId = solviTroModuleId,
            createdAt = solviTroMetadata,
            fingerprintSamples = fingerprintResults,
            faceSamples = faceSamples
        )
    }

    /**
     * Here the delegate itself must be a java.lang.reflect.Type.
     */
    override fun g(): Type {
        return delegate as Type
    }

    /**
     * The caller's suspend transform goes to LocalSource.update unchanged.
     */
    suspend fun updateLocalData(transform: suspend (Any?) -> Any?): Any? {
        return (delegate as LocalSource).update(transform)
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (delegate as v_2).u0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        (delegate as v_2).w0(fieldNumber, value)
    }

    /**
     * A double is written as its IEEE 754 bit pattern through the same A0 call as writeFixed64.
     * For example, 1.0 goes out as 0x3FF0000000000000.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        (delegate as v_2).A0(fieldNumber, value.toRawBits())
    }

    /**
     * Enums use the same C0 call as writeInt32.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (delegate as v_2).C0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (delegate as v_2).y0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (delegate as v_2).A0(fieldNumber, value)
    }

    /**
     * Token changes are ignored.
     */
    override fun onAppCheckTokenChanged(result: AppCheckTokenResult) {}

    /**
     * A float is written as its IEEE 754 bit pattern through the same y0 call as writeFixed32. For
     * example, 1.0f goes out as 0x3F800000.
     */
    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        (delegate as v_2).y0(fieldNumber, value.toRawBits())
    }

    /**
     * Writes the message between a start-group tag (3) and an end-group tag (4).
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: j2_2<Any>, message: Any?) {
        // output.k holds the instance that the v_2 constructor set, so the schema receives this
        // object between the two tags.
        val output = delegate as v_2
        val groupMessage = message as u1_2
        output.I0(fieldNumber, 3)
        schema.j(groupMessage, output.k)
        output.I0(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (delegate as v_2).C0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (delegate as v_2).L0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: j2_2<Any>, message: Any?) {
        (delegate as v_2).E0(fieldNumber, message as u1_2, schema)
    }

    /**
     * Kind 2 turns a failed task into a failed task with the same exception, and otherwise wraps
     * the token with zzag.zzb. Every other kind reads task.result, which throws if the task
     * failed, and passes the token to zzk with a null first argument.
     */
    override fun then(task: Task<GetTokenResult>): Any {
        val target = delegate
        return when (kind) {
            2 -> if (!task.isSuccessful) {
                Tasks.forException<Any?>(task.exception!!)
            } else {
                Tasks.forResult(zzag.zzb(task.result.token, zzac.zza(target as zzac)))
            }
            else -> {
                val result = task.result
                val instance = FirebaseAuth.getInstance((target as FirebaseUser).zza())
                val token = result.token!!
                instance.zzk(null, token)
            }
        }
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as v_2).y0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as v_2).A0(fieldNumber, value)
    }

    /**
     * ZigZag-encodes the value before writing it as an unsigned varint.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (delegate as v_2).J0(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * ZigZag-encodes the value before writing it as an unsigned varint.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (delegate as v_2).L0(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Writes the value unchanged through J0. writeSInt32 uses the same call, but only after
     * ZigZag: -1 becomes 1 and 1 becomes 2.
     */
    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (delegate as v_2).J0(fieldNumber, value)
    }

    /**
     * The unsigned 64-bit path uses the same L0 call as writeInt64 and writeSInt64.
     */
    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (delegate as v_2).L0(fieldNumber, value)
    }

    /**
     * Ignores the Void result of the finished task and always returns a completed task holding
     * true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    companion object {
        /**
         * Wraps the sync use case and project id in k1_2 with argument 12, wraps that in oe.g_2
         * with argument 23, then combines it with the observe use case in um.b_2 with argument 4.
         */
        @JvmStatic
        fun buildSyncCompletable(
            observeProjectUseCase: zm.f_2,
            performSyncUseCase: PerformSyncUseCase,
            projectId: String,
        ): um.b_2 =
            um.b_2(4, observeProjectUseCase, oe.g_2(23, k1_2(12, performSyncUseCase, projectId)))
    }
}
