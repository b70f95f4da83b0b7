/*
 * Packs many unrelated one-argument callbacks into one class: the kind number given to the
 * constructor picks a branch of invoke, and target is cast to whatever object that branch works
 * on. The branches cover OTA recovery navigation, advancing a fingerprint task flow, building
 * activity intents, decoding scanner byte packets, creating a scan single, turning app responses
 * into callback events and domain responses, writing preferences, making file paths relative, and
 * completion handlers. Several kinds are routed on to editPreferences, handleCompletion or the
 * String overload of invoke, and those helpers switch on kind again, so their numbering must stay
 * in step with invoke's.
 */
package fingerprint.ota.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcel
import android.util.Base64
import android.view.View
import appresponses.AppResponseMappers
import appresponses.ComparisonResult
import appresponses.ConfirmationResponse
import appresponses.EnrolResponse
import appresponses.IdentifyResponse
import appresponses.RefusalResponse
import appresponses.VerifyResponse
import callbackevents.CallbackEventRecorder
import callbackevents.SaveCallbackEventBlock
import cancellation.CoroutineJob
import channels.MessageChannel
import com.google.android.gms.tasks.CancellationTokenSource
import com.renrania.core.tools.time.TimeHelper
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragmentRequest
import com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryFragment
import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairFragment
import com.renrania.fingerprint.activities.orchestrator.OrchestratorViewModel
import com.renrania.fingerprint.infra.scanner.v2.exceptions.parsing.InvalidPacketException
import com.renrania.fingerprint.scanner.domain.ota.AvailableOta
import com.renrania.id.activities.orchestrator.OrchestratorActivity
import com.renrania.id.domain.moduleapi.app.responses.AppErrorResponse
import com.renrania.infra.events.event.domain.models.Event
import com.renrania.infra.events.event.domain.models.callback.CallbackComparisonScore
import com.renrania.infra.events.event.domain.models.callback.ConfirmationCallbackEvent
import com.renrania.infra.events.event.domain.models.callback.EnrolmentCallbackEvent
import com.renrania.infra.events.event.domain.models.callback.ErrorCallbackEvent
import com.renrania.infra.events.event.domain.models.callback.IdentificationCallbackEvent
import com.renrania.infra.events.event.domain.models.callback.RefusalCallbackEvent
import com.renrania.infra.events.event.domain.models.callback.VerificationCallbackEvent
import app.coroutines.internal.ContinuationHolder
import coroutinesupport.GlobalCoroutineScope
import app.coroutines.internal.JobKey
import decoders.PacketDecoder
import fieldextraction.FieldExtractors
import filestore.FileStore
import firmware.CypressFirmwareVersion
import flowhelpers.FlowHelpers
import app.hilt.fragment.FingerprintFragment
import globals.AppGlobals
import launchers.CoroutineLaunchers
import matching.MatchConfidence
import matching.Tier
import messagehandling.PacketHandler
import messageparsing.MessageParser
import navigation.FragmentScope
import navigation.ViewModelProperty
import packetparsing.PacketParser
import pathparsing.PathParser
import paths.RelativeFile
import paths.StoragePath
import protocol.MessageProtocol
import protocol.ParsedMessage
import protocol.TypeExtractor
import requestmodels.AppRequest
import requests.AppRequestParcelable
import responsemodels.MatchedIdentity
import responsemodels.RefusalAnswer
import responses.AppConfirmationResponse
import responses.AppEnrolResponse
import responses.AppIdentifyResponse
import responses.AppRefusalFormResponse
import responses.AppResponse
import responses.AppResponseType
import responses.AppVerifyResponse
import app.flow.ActivityResultCode
import rxbridge.SingleSubscribeAction
import app.response.ScanCoroutine
import app.response.ScanTask
import scanner.Scanner
import scanner.ScannerLogger
import scanning.ScannerHolder
import singles.CreatedSingle
import sources.SourceAction
import splitting.PacketSplitter
import steps.StepsCodec
import streams.MessageStream
import subscriptions.SubscriptionHandle
import sync.SyncMode
import taskflow.FingerprintTaskFlow
import tasks.ActivityTask
import tasks.RunnableTask
import tasks.TaskResult
import versioning.ApiVersion
import java.io.File
import java.nio.BufferUnderflowException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/**
 * Single-argument function shared by several call sites; [kind] selects the behaviour
 * and [target] is the object that behaviour works on.
 */
class ElementBuilder(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Writes target into the caller's editor under a key chosen by kind. Kind 15 stores an
     * AppRequest as a Base64 parcel under "appRequest". Any other kind, which invoke sends only
     * from kind 16, stores a List encoded by StepsCodec under "steps". Nothing is persisted until
     * the caller applies or commits the editor.
     */
    fun editPreferences(editor: SharedPreferences.Editor) {
        when (kind) {
            15 -> {
                // Stores the app request as a Base64 encoded parcel
                val parcelable = AppRequestParcelable(target as AppRequest)
                // Parcel.obtain takes a parcel from the platform pool; recycle runs only after
                // marshall has copied the bytes out, so the parcel is not touched after it goes
                // back to the pool.
                val parcel = Parcel.obtain()
                parcelable.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                parcel.recycle()
                // Base64.DEFAULT inserts line breaks, so the reading side must
                // decode with compatible flags.
                val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
                editor.putString("appRequest", encoded)
            }
            else -> {
                // Every kind other than 15 lands here, so target must be a List or the cast throws
                // ClassCastException.
                editor.putString("steps", StepsCodec.encode(target as List<*>))
            }
        }
    }

    /**
     * Completion handler for kinds 5, 18, 19, 20 and any kind outside 0 to 20. The cause is never
     * read, so normal completion and failure trigger the same action.
     */
    fun handleCompletion(cause: Throwable?) {
        when (kind) {
            5 -> {
                val scanner: Scanner = (target as ScannerHolder).scanner
                ScannerLogger.log("Scanner.stopContinuousCapture()")
                // getAndSet(true) marks continuous capture as stopped and its old value is
                // dropped, so a second call just leaves the flag true.
                scanner.continuousCaptureStopped.getAndSet(true)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as ContinuationHolder<Unit>
                // Resumes whoever waits on the continuation with a successful Unit, whatever the
                // cause was.
                continuation.resumeWith(Result.success(Unit))
            }
            // Kind 19 disposes a subscription and kind 20 cancels a job; every remaining kind
            // cancels a CancellationTokenSource, which cancels the token it hands out.
            19 -> (target as SubscriptionHandle).dispose()
            20 -> (target as CoroutineJob).cancel()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    /**
     * String callback for kinds 1 and 2. For kind 1 the text is not read: the pair fragment hides
     * OK, shows its progress bar and schedules its delayed runnable. Any other kind passes the
     * text to the fragment's handleInput.
     */
    fun invoke(text: String) {
        when (kind) {
            1 -> {
                val fragment = target as SerialEntryPairFragment
                fragment.binding.okButton.visibility = View.INVISIBLE
                fragment.binding.progressBar.visibility = View.VISIBLE
                // The runnable runs 4000 ms later on the fragment's handler unless it is removed
                // from that handler first.
                fragment.handler.postDelayed(fragment.delayedRunnable, 4000L)
            }
            else -> (target as FingerprintFragment).handleInput(text)
        }
    }

    /**
     * Entry point for every kind. p1 and target are cast to the types each branch needs, so a kind
     * paired with the wrong argument fails with ClassCastException. Branches with nothing to give
     * return Unit; kinds 4, 6 to 12, 14 and 17 return a built object, and kind 14 may return null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // true means the user chose to retry, which navigates back to the OTA step; false
                // leaves recovery through the exit direction.
                val retry = p1 as Boolean
                val fragment = target as OtaRecoveryFragment
                if (retry) {
                    val navController: FragmentScope = FlowHelpers.findNavController(fragment)
                    val args: ViewModelProperty = fragment.args
                    val remainingOtas: List<AvailableOta> = (args.value as OtaRecoveryArgs).request.remainingOtas
                    // Example: a recovery request on attempt 2 yields a new OtaFragmentRequest on
                    // attempt 3, carrying the same list of OTAs still to install.
                    val retryAttempt = (args.value as OtaRecoveryArgs).request.currentRetryAttempt + 1
                    val request = OtaFragmentRequest(remainingOtas, retryAttempt)
                    navController.navigate(RetryOtaDirections(request))
                } else {
                    FlowHelpers.findNavController(fragment).navigate(ExitOtaRecoveryDirections())
                }
                Unit
            }
            1 -> {
                // Kinds 1 and 2 both forward to the String overload, which tells them apart by
                // kind.
                invoke(p1 as String)
                Unit
            }
            2 -> {
                invoke(p1 as String)
                Unit
            }
            3 -> {
                // A null result means the task was cancelled. The result code becomes CANCELLED
                // and currentTaskIndex does not move, so the same task stays current.
                val result = p1 as TaskResult?
                val taskFlow = (target as OrchestratorViewModel).orchestrator.taskFlow as FingerprintTaskFlow
                // The current task must be a RunnableTask; its taskResultKey is the key its result
                // is filed under.
                val task = taskFlow.fingerprintTasks[taskFlow.currentTaskIndex] as RunnableTask
                if (result != null) {
                    taskFlow.resultCode = ActivityResultCode.OK
                    taskFlow.taskResults.put(task.taskResultKey, result)
                    // The index advances only after the result is stored, so each result is keyed
                    // to the task that produced it. Example: at index 2 the result goes under task
                    // 2's key, then the index becomes 3.
                    taskFlow.currentTaskIndex++
                } else {
                    taskFlow.resultCode = ActivityResultCode.CANCELLED
                }
                Unit
            }
            // Builds the intent for the task's activity without starting it. createRequest is
            // invoked on every call, and its value goes under the task's requestKey.
            4 -> {
                val context = p1 as Context
                val task = target as ActivityTask
                val activityClass = task.activityClass
                val intent = Intent(context, activityClass)
                val request = task.createRequest.invoke()
                intent.putExtra(task.requestKey, request)
                intent
            }
            5 -> {
                // Kind 5 reaches the scanner-stop branch of handleCompletion.
                handleCompletion(p1 as Throwable?)
                Unit
            }
            6 -> {
                val bytes = p1 as ByteArray
                (target as PacketDecoder).parser.parse(bytes)
            }
            7 -> {
                val bytes = p1 as ByteArray
                (target as PacketParser).parse(bytes)
            }
            8 -> {
                val bytes = p1 as ByteArray
                try {
                    val protocol = MessageProtocol
                    // If headerIndices reaches past the end of a short packet, slice throws
                    // IndexOutOfBoundsException, which the catch below rewraps.
                    val header = bytes.slice(MessageProtocol.headerIndices).toByteArray()
                    val length = bytes.size
                    // The payload is every byte from headerSize to the end; a packet no longer
                    // than headerSize gives an empty payload.
                    val payload = bytes.slice(MessageProtocol.headerSize until length).toByteArray()
                    // The message type is read over typeIndices and narrowed to a byte. The
                    // sub-type and length reads that follow run the same kind of extractors over
                    // their fields, so a header too short for any of them fails inside this try.
                    val messageType = (CoroutineLaunchers.extract(
                        protocol, header, TypeExtractor.INSTANCE, MessageProtocol.typeIndices,
                    ) as Number).toByte()
                    (CoroutineLaunchers.extract(
                        protocol, header, FieldExtractors.byteExtractor, MessageProtocol.subTypeIndices,
                    ) as Number).toByte()
                    CoroutineLaunchers.toUnsignedInt(
                        (CoroutineLaunchers.extract(
                            protocol, header, FieldExtractors.shortExtractor, MessageProtocol.lengthIndices,
                        ) as Number).toShort(),
                    )
                    ParsedMessage(bytes, header, payload, messageType)
                } catch (e: Exception) {
                    // An InvalidPacketException raised by the extractors is rethrown as is, so it
                    // is not wrapped a second time.
                    if (e is InvalidPacketException) {
                        throw e
                    }
                    // Short input shows up as index or buffer-underflow errors and is reported as
                    // a byte-count problem, with the original error as cause. Any other Exception
                    // becomes a generic parsing failure, so every Exception leaves this branch as
                    // InvalidPacketException.
                    if (e is IndexOutOfBoundsException || e is BufferUnderflowException) {
                        throw InvalidPacketException(
                            "Incorrect number of bytes received parsing response in " +
                                MessageParser::class.java.simpleName,
                            e,
                        )
                    }
                    throw InvalidPacketException(
                        "Unknown issue during parsing in " + MessageParser::class.java.simpleName,
                        e,
                    )
                }
            }
            9 -> {
                val bytes = p1 as ByteArray
                (target as PacketHandler).parsePacket(bytes)
            }
            10 -> {
                val bytes = p1 as ByteArray
                val handler: PacketHandler = (target as MessageChannel).handler
                // Parse failures are not thrown here. Any Exception goes to the channel handler's
                // onParseError, and the try expression returns that call's result in place of a
                // parsed message.
                try {
                    MessageParser.parse(bytes)
                } catch (e: Exception) {
                    handler.onParseError(e)
                }
            }
            11 -> {
                val chunks = p1 as List<*>
                val splitter: PacketSplitter = (target as MessageStream).splitter
                // Returns a source built by AppGlobals.createFrom around a SourceAction that holds
                // the chunk list and the stream's splitter.
                AppGlobals.createFrom(SourceAction(2, chunks, splitter))
            }
            12 -> {
                val version: ApiVersion = p1 as CypressFirmwareVersion
                // Legacy needs major <= 1 and minor <= 0. Example: 1.0 and 0.0 are legacy; 1.1 and
                // 2.0 are not, and neither is 0.3, because the minor is checked whatever the major
                // is.
                val isLegacyApi = version.apiMajorVersion <= 1 && version.apiMinorVersion <= 0
                val block = ScanCoroutine(target as ScanTask, isLegacyApi, null)
                val context: CoroutineContext = EmptyCoroutineContext
                // The check passes for EmptyCoroutineContext. It keeps the rule that a single's
                // context holds no Job, because the single's lifecycle is tied to its dispose
                // handle.
                if (context[JobKey.key] != null) {
                    throw IllegalArgumentException(
                        "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context",
                    )
                }
                // The returned single's subscribe action holds the global scope, the empty context
                // and the scan coroutine built for this task.
                val onSubscribe = SingleSubscribeAction(GlobalCoroutineScope.instance, context, block, 10)
                CreatedSingle(onSubscribe, 0)
            }
            13 -> {
                val syncMode = p1 as SyncMode?
                val activity = target as OrchestratorActivity
                // !! throws NullPointerException on a null mode, so the activity's mode changes
                // only for a real value, and applySyncMode is called after the field is set.
                activity.syncMode = syncMode!!
                activity.applySyncMode()
                Unit
            }
            14 -> {
                // A null response returns null and records nothing. Otherwise two steps run in
                // order: a callback event built from the response is saved, then the same response
                // is mapped to its domain form and returned.
                val response = p1 as AppResponse?
                var domainResponse: Any? = null
                if (response != null) {
                    val model = target as com.renrania.id.activities.orchestrator.OrchestratorViewModel
                    val eventRecorder = model.callbackEvents as CallbackEventRecorder
                    val type = response.type
                    val timeHelper: TimeHelper = eventRecorder.timeHelper
                    // Records the callback event for the response
                    val event: Event = when (type) {
                        AppResponseType.ENROL -> {
                            val enrolResponse = response as AppEnrolResponse
                            val now = timeHelper.now()
                            val guid = enrolResponse.guid
                            EnrolmentCallbackEvent(now, guid)
                        }
                        AppResponseType.IDENTIFY -> {
                            val identifyResponse = response as AppIdentifyResponse
                            val now = timeHelper.now()
                            val sessionId = identifyResponse.sessionId
                            // Each match becomes one score, in list order; an empty identification
                            // list gives an event with no scores.
                            val scores = (identifyResponse.identifications as Iterable<MatchedIdentity>).map { match ->
                                val guid = match.guidFound
                                // Tier and confidence cross over by enum name, so the event enums
                                // need a constant for every app enum name, or valueOf throws
                                // IllegalArgumentException.
                                val tier = Tier.valueOf(match.tier.name)
                                val matchConfidence = MatchConfidence.valueOf(match.matchConfidence.name)
                                val confidence = match.confidenceScore
                                CallbackComparisonScore(guid, confidence, tier, matchConfidence)
                            }
                            IdentificationCallbackEvent(now, sessionId, scores)
                        }
                        AppResponseType.REFUSAL -> {
                            val refusalResponse = response as AppRefusalFormResponse
                            val now = timeHelper.now()
                            val answer: RefusalAnswer = refusalResponse.answer
                            // The event stores the reason by enum name, while the domain mapping
                            // below uses toString; the two agree only while the enum does not
                            // override toString.
                            val reason = answer.reason.name
                            val optionalText = answer.optionalText
                            RefusalCallbackEvent(now, reason, optionalText)
                        }
                        AppResponseType.VERIFY -> {
                            val verifyResponse = response as AppVerifyResponse
                            val now = timeHelper.now()
                            val match: MatchedIdentity = verifyResponse.matchResult
                            val guid = match.guidFound
                            val tier = Tier.valueOf(match.tier.name)
                            val matchConfidence = MatchConfidence.valueOf(match.matchConfidence.name)
                            val confidence = match.confidenceScore
                            val score = CallbackComparisonScore(guid, confidence, tier, matchConfidence)
                            VerificationCallbackEvent(now, score)
                        }
                        AppResponseType.ERROR -> {
                            val errorResponse = response as AppErrorResponse
                            val now = timeHelper.now()
                            // The error reason goes through the domain error response first and is
                            // then converted to the event's reason enum.
                            val reason = ErrorCallbackEvent.ErrorCallbackPayload.Reason
                                .fromAppResponseErrorReasonToEventReason(
                                    AppResponseMappers.toErrorResponse(errorResponse).reason,
                                )
                            ErrorCallbackEvent(now, reason)
                        }
                        AppResponseType.CONFIRMATION -> {
                            val confirmationResponse = response as AppConfirmationResponse
                            val now = timeHelper.now()
                            val identificationOutcome = confirmationResponse.identificationOutcome
                            ConfirmationCallbackEvent(now, identificationOutcome)
                        }
                    }
                    val saveEvent = SaveCallbackEventBlock(eventRecorder, event, null)
                    // launch returns at once, so the save runs on the recorder's external scope
                    // without being awaited, and the domain response is returned whether or not
                    // saving has finished or failed.
                    eventRecorder.externalScope.launch(block = saveEvent)
                    // Maps the response to its domain form
                    domainResponse = when (response.type) {
                        AppResponseType.ENROL -> {
                            val guid = (response as AppEnrolResponse).guid
                            EnrolResponse(guid)
                        }
                        AppResponseType.IDENTIFY -> {
                            val identifyResponse = response as AppIdentifyResponse
                            val results = (identifyResponse.identifications as Iterable<MatchedIdentity>).map { match ->
                                val guid = match.guidFound
                                // Unlike the event step, the domain side converts tier and
                                // confidence with AppResponseMappers instead of by name.
                                val tier = AppResponseMappers.toTier(match.tier)
                                val matchConfidence = AppResponseMappers.toMatchConfidence(match.matchConfidence)
                                val confidence = match.confidenceScore
                                ComparisonResult(guid, confidence, tier, matchConfidence)
                            }
                            val sessionId = identifyResponse.sessionId
                            IdentifyResponse(results, sessionId)
                        }
                        AppResponseType.REFUSAL -> {
                            val answer: RefusalAnswer = (response as AppRefusalFormResponse).answer
                            val reason = answer.reason.toString()
                            val optionalText = answer.optionalText
                            RefusalResponse(reason, optionalText)
                        }
                        AppResponseType.VERIFY -> {
                            val match: MatchedIdentity = (response as AppVerifyResponse).matchResult
                            val guid = match.guidFound
                            val tier = AppResponseMappers.toTier(match.tier)
                            val matchConfidence = AppResponseMappers.toMatchConfidence(match.matchConfidence)
                            val confidence = match.confidenceScore
                            val result = ComparisonResult(guid, confidence, tier, matchConfidence)
                            VerifyResponse(result)
                        }
                        AppResponseType.CONFIRMATION -> {
                            val identificationOutcome = (response as AppConfirmationResponse).identificationOutcome
                            ConfirmationResponse(identificationOutcome)
                        }
                        // Error responses reuse the same mapper the event step used to get its
                        // reason.
                        AppResponseType.ERROR -> AppResponseMappers.toErrorResponse(response as AppErrorResponse)
                    }
                }
                domainResponse
            }
            15 -> {
                // Kind 15 saves the app request and kind 16 the step list; editPreferences tells
                // them apart by kind.
                editPreferences(p1 as SharedPreferences.Editor)
                Unit
            }
            16 -> {
                editPreferences(p1 as SharedPreferences.Editor)
                Unit
            }
            17 -> {
                val file = p1 as File
                // Both the FileStore root and the file's path are parsed with PathParser, and
                // RelativeFile holds the file path taken relative to that root.
                val rootPath: StoragePath = PathParser.parse((target as FileStore).rootPath)
                val path = file.path
                val relativePath = PathParser.parse(path).relativeTo(rootPath)
                RelativeFile(relativePath)
            }
            18 -> {
                // Kind 18 resumes the waiting continuation through handleCompletion.
                handleCompletion(p1 as Throwable?)
                Unit
            }
            19 -> {
                // Kind 19 disposes the subscription through handleCompletion.
                handleCompletion(p1 as Throwable?)
                Unit
            }
            20 -> {
                // Kind 20 cancels the coroutine job through handleCompletion.
                handleCompletion(p1 as Throwable?)
                Unit
            }
            else -> {
                // Every kind outside 0 to 20 cancels a CancellationTokenSource through
                // handleCompletion.
                handleCompletion(p1 as Throwable?)
                Unit
            }
        }
    }
}
