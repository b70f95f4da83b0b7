/*
 * Stores three untyped slots and an int kind, and implements several unrelated callback interfaces
 * by casting those slots to whatever each method needs. The apply method switches on kind. Kind 5
 * inserts one event into the SQLite event tables, chunking large payloads. Kind 6 runs a statement
 * and a query, then removes heavily retried events. Kind 7 rebuilds events from a cursor, and any
 * other kind builds a snapshot of dropped-event counts and storage use. storeEvent builds a kind 5
 * instance, passes it to the store's h, and then asks the uploader to schedule the context. The
 * remaining methods handle coroutine subscription, preview session cancellation, preview
 * transformation updates, capture-result dispatch and a remote-config continuation, each reading
 * the same three slots as different types.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.Size;

import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.view.PreviewView;

import transport.AppComponent;
import transport.EventInternal;
import transport.TransportContext;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.delegate.CancelRunnable;

import builders.Builder;

import cancellation.SubscriptionHandle;

import codec.Encoding;

import concurrent.CaptureCallback;
import concurrent.CaptureInput;

import coroutines.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import disposables.DisposableRefs;

import executors.FlowHelpers;
import executors.ResultFuture;

import metrics.DropReason;
import metrics.EventBatch;
import metrics.EventCounts;
import metrics.EventStoreSnapshot;
import metrics.LogEventDropped;
import metrics.PageStats;
import metrics.StoreCursor;

import preview.CaptureRequestCallback;
import preview.Implementation;
import preview.PreviewHolder;
import preview.State;
import preview.SurfaceImplementation;
import preview.TransformState;

import persistence.CursorHandler;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.StoreLimits;
import persistence.TimeWindowQuery;
import persistence.Transaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import logging.LogUtils;

import priority.PriorityMapper;

import reactive.Observer;

import runtime.StoreHolder;

import rx.Subscriber;

import rxcoroutines.ContextSubscriber;
import rxcoroutines.SubscriberWrapper;

import scheduling.Uploader;

import synchronization.Callback;

import app.util3.DataHolder;
import app.util3.FragmentComponent;
import app.util3.ProcessorRegistry;

import internal.ByteJoiner;
import internal.CameraHandler;
import internal.CameraState;
import internal.DispatchTask;
import internal.Dispatcher;
import internal.DropEventRecord;
import internal.Session;

import app.recycler.Logger;
import app.recycler.Mapper;
import app.recycler.ResolutionInfo;
import app.recycler.TransformationInfo;

import threading.CoroutineLaunchers;
import threading.RectSpec;

/**
 * Whichever interface method is called decides how the three slots are read, so the creator must
 * fill them with the types that method casts to. Only apply and onTransformationChanged look at
 * kind.
 */
public final class StoreOperation implements Mapper, CaptureCallback, Callback, Transaction, Continuation, Observer {

    /**
     * Untyped slots cast inside each method; if the stored objects do not match the method called,
     * the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in apply (5, 6, 7 or anything else) and in onTransformationChanged (0 or
     * anything else); other methods ignore it.
     */
    public final int kind;

    public StoreOperation(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // reactive.Observer
    public final void subscribe(Subscriber downstream) {
        CoroutineScope scope = (CoroutineScope) this.first;
        CoroutineContext ctx = (CoroutineContext) this.second;
        Function2 block = (Function2) this.third;
        // The new context comes from combining the scope with the extra context, and the
        // subscriber coroutine runs in it.
        CoroutineContext newCtx = CoroutineContexts.newContext(scope, ctx);
        ContextSubscriber coroutine = new ContextSubscriber(newCtx, downstream);
        SubscriberWrapper disposable = new SubscriberWrapper(coroutine);
        // The downstream receives the disposable handle before the block is started, then DEFAULT
        // start runs the block with the coroutine as both receiver and completion.
        DisposableRefs.set(downstream, new SubscriptionHandle(disposable));
        CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine);
    }

    @Override // persistence.Transaction
    public final Object apply(Object input) {
        // Boxed zero reused as the initial value for next_request_ms and num_attempts.
        Integer numInsert = 0;
        int i = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 5: {
                SQLiteEventStore store = (SQLiteEventStore) firstValue;
                EventInternal eventInternal = (EventInternal) secondValue;
                TransportContext transportContext = (TransportContext) thirdValue;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Used size is page_size times page_count, e.g. 4096-byte pages times 250 pages
                // gives 1,024,000 bytes.
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreLimits storeLimits = store.limits;
                // The check is inclusive, so reaching exactly the limit already refuses the event:
                // nothing is inserted, a DropEventRecord with count 1 and CACHE_FULL goes to
                // store.h, and -1 is returned instead of a row id.
                if (usedBytes >= storeLimits.maxStorageBytes) {
                    DropReason dropReason = DropReason.CACHE_FULL;
                    String transportName = eventInternal.transportName;
                    store.h(new DropEventRecord(transportName, 1L, dropReason));
                    return -1L;
                }
                // A non-null result from c is reused as context_id; null leads to inserting a new
                // transport_contexts row whose row id is used instead.
                Long existingId = SQLiteEventStore.c(database, transportContext);
                long contextId;
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    // Priority is stored as the integer from PriorityMapper, not as the enum name.
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                    contentValues.put("next_request_ms", numInsert);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        // Extras are optional and stored as Base64 text in the default alphabet with
                        // line breaks; null extras leave the column unset.
                        contentValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                byte[] payload = eventInternal.payload.bytes;
                int maxInlineBytes = storeLimits.maxInlineBytes;
                // The comparison is inclusive: with a limit of 10, a 10-byte payload stays inline
                // and an 11-byte one is chunked.
                boolean inline = payload.length <= maxInlineBytes;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", eventInternal.transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                contentValues2.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                contentValues2.put("payload_encoding", eventInternal.payload.encoding.name);
                contentValues2.put("code", eventInternal.code);
                contentValues2.put("num_attempts", numInsert);
                contentValues2.put("inline", Boolean.valueOf(inline));
                // Chunked events keep an empty blob in the events row; the real bytes live only in
                // event_payloads keyed by the new event id.
                contentValues2.put("payload", inline ? payload : new byte[0]);
                long eventId = database.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads too large to inline are split into numbered chunks.
                    int chunkCount = (int) Math.ceil((double) payload.length / maxInlineBytes);
                    for (int chunkIndex = 1; chunkIndex <= chunkCount; chunkIndex++) {
                        byte[] chunk = Arrays.copyOfRange(payload, (chunkIndex - 1) * maxInlineBytes, Math.min(chunkIndex * maxInlineBytes, payload.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(eventId));
                        contentValues3.put("sequence_num", Integer.valueOf(chunkIndex));
                        contentValues3.put("bytes", chunk);
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // Every metadata entry becomes its own event_metadata row tied to the same event
                // id; an empty map writes none.
                for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(eventId));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                // The boxed row id is what storeEvent unboxes after passing this operation to the
                // store.
                return Long.valueOf(eventId);
            }
            case 6: {
                SQLiteEventStore store = (SQLiteEventStore) firstValue;
                String statement = (String) secondValue;
                String query = (String) thirdValue;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Three steps run in this order on the same database: the given statement, the
                // query whose cursor goes to u with a kind 2 CursorHandler, and deletion of every
                // event with num_attempts of 16 or more.
                database.compileStatement(statement).execute();
                SQLiteEventStore.u(database.rawQuery(query, null), new CursorHandler(store, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 7: {
                SQLiteEventStore store = (SQLiteEventStore) firstValue;
                List events = (List) secondValue;
                TransportContext transportContext = (TransportContext) thirdValue;
                // Expects columns in this order: 0 id, 1 string, 2 and 3 longs, 4 encoding name, 5
                // inline payload blob, 6 nullable int, 7 inline flag as a nonzero int.
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    androidx.appcompat.widget.w_2 eventBuilder = new androidx.appcompat.widget.w_2(3);
                    eventBuilder.g = new HashMap<>();
                    eventBuilder.m(cursor.getString(1));
                    eventBuilder.e = cursor.getLong(2);
                    eventBuilder.f = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to PROTOBUF_ENCODING, here and in the
                        // chunked branch.
                        eventBuilder.k(new AppComponent(encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName), cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding payloadEncoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        // Chunks are queried ordered by sequence_num, so they come back 1, 2, 3 in
                        // the order the kind 5 branch wrote them before u combines them with a
                        // ByteJoiner.
                        Cursor payloadCursor = store.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payload = (byte[]) SQLiteEventStore.u(payloadCursor, new ByteJoiner(23));
                        eventBuilder.k(new AppComponent(payloadEncoding, payload));
                    }
                    // Column 6 is copied only when not null; otherwise the builder keeps its own
                    // value.
                    if (!cursor.isNull(6)) {
                        eventBuilder.c = cursor.getInt(6);
                    }
                    EventInternal eventInternal = eventBuilder.d();
                    // Results are appended to the caller's list, each tagged with the row id and
                    // the shared transport context.
                    events.add(new PersistedEvent(id, transportContext, eventInternal));
                }
                return null;
            }
            default: {
                SQLiteEventStore store = (SQLiteEventStore) firstValue;
                Map map = (Map) secondValue;
                FragmentComponent fragmentComponent = (FragmentComponent) thirdValue;
                Cursor cursor = (Cursor) input;
                // Each row carries a key string in column 0, a reason number in column 1 and a
                // dropped count in column 2.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    // The reason number is compared against each DropReason in turn; e.g. a value
                    // equal to CACHE_FULL's number stops at the third test. A number matching none
                    // is logged and treated as REASON_UNKNOWN.
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    if (reasonNumber != dropReason.getNumber()) {
                        dropReason = DropReason.MESSAGE_TOO_OLD;
                        if (reasonNumber != dropReason.getNumber()) {
                            dropReason = DropReason.CACHE_FULL;
                            if (reasonNumber != dropReason.getNumber()) {
                                dropReason = DropReason.PAYLOAD_TOO_BIG;
                                if (reasonNumber != dropReason.getNumber()) {
                                    dropReason = DropReason.MAX_RETRIES_REACHED;
                                    if (reasonNumber != dropReason.getNumber()) {
                                        dropReason = DropReason.INVALID_PAYLOD;
                                        if (reasonNumber != dropReason.getNumber()) {
                                            DropReason reason = DropReason.SERVER_ERROR;
                                            dropReason = reason;
                                            if (reasonNumber != reason.getNumber()) {
                                                LogUtils.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonNumber);
                                                dropReason = DropReason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // Rows sharing a key are grouped into one list; the map belongs to the caller,
                    // so entries already in it are kept and extended.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList<>());
                    }
                    ((List) map.get(string)).add(new LogEventDropped(droppedCount, dropReason));
                }
                // Every key in the map, including ones not seen in this cursor, becomes one
                // EventBatch wrapping its list as an unmodifiable view.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    DataHolder dataHolder = new DataHolder(8, 0);
                    dataHolder.first = (String) entry.getKey();
                    dataHolder.second = (List) entry.getValue();
                    EventBatch eventBatch = new EventBatch((String) dataHolder.first, Collections.unmodifiableList((List) dataHolder.second));
                    ((List) fragmentComponent.batches).add(eventBatch);
                }
                long now = store.clock.now();
                // The window runs from the last metrics upload (TimeWindowQuery kind 0) to the current clock reading.
                fragmentComponent.storeCursor = (StoreCursor) store.h(new TimeWindowQuery(0, now));
                Builder builder = new Builder(21);
                // Storage use is computed as in the kind 5 branch, but paired with the maximum
                // from StoreLimits.DEFAULT rather than the store's own limits.
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxBytes = StoreLimits.DEFAULT.maxStorageBytes;
                builder.value = new PageStats(usedBytes, maxBytes);
                fragmentComponent.eventCounts = new EventCounts((PageStats) builder.value);
                // The label is read from the store's packageName holder at snapshot time.
                fragmentComponent.label = store.packageName.get();
                // The snapshot takes the fields collected on fragmentComponent above, with the
                // batch list wrapped as unmodifiable.
                return new EventStoreSnapshot((StoreCursor) fragmentComponent.storeCursor, Collections.unmodifiableList((List) fragmentComponent.batches), (EventCounts) fragmentComponent.eventCounts, (String) fragmentComponent.label);
            }
        }
    }

    public final void cancelPending() {
        PreviewHolder previewHolder = (PreviewHolder) this.first;
        Session session = (Session) this.second;
        t_2 cameraInternal = (t_2) this.third;
        // Shared reference on the preview view that may point at the current session.
        AtomicReference sessionRef = previewHolder.previewView.f;
        boolean cleared = false;
        // Clears the reference only while it still points at this session; if another session has
        // replaced it, the loop stops without clearing, and a failed swap with the same session
        // still present is retried.
        while (true) {
            if (!sessionRef.compareAndSet(session, null)) {
                if (sessionRef.get() != session) {
                    break;
                }
            } else {
                cleared = true;
                break;
            }
        }
        // The session is set to IDLE only when this call cleared the reference, but it is cleared
        // in either case.
        if (cleared) {
            session.setState(State.IDLE);
        }
        session.clear();
        ProcessorRegistry processorRegistry = ((CameraState) cameraInternal).processorRegistry;
        // Lookup and removal happen under the processors map's own lock, so the session's
        // processor is taken out at most once.
        synchronized (((Map) processorRegistry.processors)) {
            p0_2 processor = (p0_2) ((Map) processorRegistry.processors).remove(session);
            // Follow-up work for a removed processor is posted to the main-thread executor rather
            // than run while the lock is held.
            if (processor != null) {
                processor.a.set(false);
                FlowHelpers.mainThreadExecutor().execute(new CancelRunnable(23, processorRegistry, processor));
            }
        }
    }

    @Override // synchronization.Callback
    public final Object storeEvent() {
        StoreHolder storeHolder = (StoreHolder) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        SQLiteEventStore store = (SQLiteEventStore) storeHolder.store;
        // Argument order matches the placeholders: priority, transport name, backend name.
        Object[] args = {transportContext.priority, eventInternal.transportName, transportContext.backendName};
        String tag = LogUtils.tag("SQLiteEventStore");
        // The message is only formatted when that tag is loggable at DEBUG.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }
        ((Long) store.h(new StoreOperation(store, eventInternal, transportContext, 5))).longValue();
        ((Uploader) storeHolder.uploader).schedule(transportContext, 1, false);
        // By this point the kind 5 operation has been passed to store.h and the uploader asked to
        // schedule the context; scheduling happens whether the insert gave a row id or -1, and
        // neither is returned.
        return null;
    }

    public final void onTransformationChanged(TransformationInfo transformationInfo) {
        int i = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                RotationHost rotationHost = (RotationHost) firstValue;
                RotationState rotationState = (RotationState) secondValue;
                RotationState rotationState2 = (RotationState) thirdValue;
                int rotationDegrees = transformationInfo.rotationDegrees;
                RectF rectF = RectSpec.UNIT_RECT;
                // Folds any angle into 0–359: -90 becomes -90 + 360 = 270, and 450 becomes 90.
                int normalized = ((rotationDegrees + 0) % 360 + 360) % 360;
                // The main-thread check runs before the shared rotation state is touched.
                CoroutineLaunchers.checkMainThread();
                // The field is written only when the normalized value differs from the stored one.
                if (rotationState2.rotationDegrees != normalized) {
                    rotationState2.rotationDegrees = normalized;
                }
                return;
            default:
                PreviewHolder previewHolder = (PreviewHolder) firstValue;
                t_2 cameraInternal = (t_2) secondValue;
                ResolutionInfo resolutionInfo = (ResolutionInfo) thirdValue;
                Logger.debug("PreviewView", "Preview transformation info updated. " + transformationInfo);
                Integer num = ((CameraState) cameraInternal).cameraInfo.getLensFacing();
                // A null lens facing counts as front and logs a warning; otherwise front only when
                // the value is 0.
                boolean frontCamera = num == null;
                if (num != null) {
                    frontCamera = num.intValue() == 0;
                } else {
                    Logger.warn("PreviewView", "The lens facing is null, probably an external.");
                }
                PreviewView previewView = previewHolder.previewView;
                TransformState transformState = previewView.c;
                Size size = resolutionInfo.resolution;
                Logger.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + size + " " + frontCamera);
                // All five transform fields are copied before the flags and refresh calls below
                // read them.
                transformState.cropRect = transformationInfo.cropRect;
                transformState.rotationDegrees = transformationInfo.rotationDegrees;
                int targetRotation = transformationInfo.targetRotation;
                transformState.targetRotation = targetRotation;
                transformState.resolution = size;
                transformState.frontCamera = frontCamera;
                Implementation implementation = previewView.b;
                // d ends up true when targetRotation is -1 or the current implementation is a
                // SurfaceImplementation, and false otherwise, including when there is no
                // implementation.
                if (targetRotation != -1) {
                    if (implementation != null && (implementation instanceof SurfaceImplementation)) {
                        previewView.d = true;
                    } else {
                        previewView.d = false;
                    }
                } else {
                    previewView.d = true;
                }
                // b and then a are called on the preview view after the state update, in that
                // order.
                previewView.b();
                previewView.a();
                return;
        }
    }

    @Override // concurrent.CaptureCallback
    public final String awaitCaptureResult(CaptureInput captureInput) {
        Session session = (Session) this.first;
        androidx.camera.core.impl.r_2 cameraControl = (androidx.camera.core.impl.r_2) this.second;
        List list = (List) this.third;
        // The callback joins the caller's list before it is dispatched or queued.
        CaptureRequestCallback captureRequestCallback = new CaptureRequestCallback(captureInput, cameraControl);
        list.add(captureRequestCallback);
        ResultFuture resultFuture = FlowHelpers.directExecutor();
        CameraHandler cameraHandler = (CameraHandler) cameraControl;
        // Under the handler's lock the callback either waits in pending, created on first use,
        // together with its future, or is handed to the dispatcher's executor as a kind 0
        // DispatchTask.
        synchronized (cameraHandler.lock) {
            Dispatcher dispatcher = cameraHandler.dispatcher;
            if (dispatcher == null) {
                // No dispatcher yet: queue the callback until one is attached.
                if (cameraHandler.pending == null) {
                    cameraHandler.pending = new ArrayList<>();
                }
                cameraHandler.pending.add(new Pair(captureRequestCallback, resultFuture));
            } else {
                DispatchTask dispatchTask = new DispatchTask(dispatcher, resultFuture, captureRequestCallback, 0);
                dispatcher.executor.execute(dispatchTask);
            }
        }
        // Returns a fixed label string, not the capture result itself.
        return "waitForCaptureResult";
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Passes the config instance, both stored tasks and the finished task to g and returns its
        // value unchanged.
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
    }
}
