/*
 * Bundles three kinds of callback in one class, each reading the untyped owner, first and second
 * fields with different casts. The a(Object) method switches on selector to do SQLite event-store
 * work against an EventDatabase: purging events, rebuilding stored events from a cursor, building
 * ClientMetrics from dropped-event rows, or inserting one event with its context, payload chunks
 * and metadata. execute() logs, stores an event by running a fresh StoreTask with selector 5
 * (which reaches the insert branch) inside a transaction, then asks the WorkScheduler to schedule
 * work for that context. run() performs a long series of device probes against a RootCheck,
 * records each hit through addEntry, and folds the hits into three flags returned, negated, in a
 * CheckOutcome. Callers must pass the argument types the chosen entry point casts to, or a
 * ClassCastException follows.
 */
package app.security;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.aheaditec.talsec_security.security.Natives;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StoreTask implements CheckTask, sync.CriticalSection, p5.i_2 {

    // Chooses which of the bundled operations a(Object) performs
    public final int selector;
    /**
     * Context object for whichever entry point runs: an EventDatabase for a(Object), a
     * DefaultScheduler for execute(), and a RootCheck for run().
     */
    public final Object owner;
    /**
     * First argument, cast per path: SQL text, a result list, a dropped-event map, an
     * EventInternal, a TransportContext or an Android Context.
     */
    public final Object first;
    /**
     * Second argument, cast per path: SQL text, a TransportContext, a metrics builder, an
     * EventInternal or a PackageManager.
     */
    public final Object second;

    /**
     * Stores the arguments without checking them; type errors only surface when a method casts
     * them.
     */
    public StoreTask(Object owner, Object first, Object second, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object input) {
        // Hoisted because it serves twice: as the mapping of stored reason code 2 in branch 4, and
        // as the reason recorded when the insert branch finds the store full.
        eventmodel.PayloadError cacheFull = eventmodel.PayloadError.CACHE_FULL;
        // Boxed zero used as the initial next_request_ms of a new context and the initial
        // num_attempts of a new event.
        Integer zero = 0;
        int selectorValue = this.selector;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object ownerValue = this.owner;
        switch (selectorValue) {
            case 2: {
                eventdb.EventDatabase eventDatabase = (eventdb.EventDatabase) ownerValue;
                String firstSql = (String) firstValue;
                String secondSql = (String) secondValue;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding key = eventdb.EventDatabase.u;
                eventDatabase.getClass();
                // The first SQL string runs as a statement with no result, before the second
                // string is run as a query.
                database.compileStatement(firstSql).execute();
                // The query cursor and a p5.g_2 callback built on this database go to
                // EventDatabase.y, which is also the helper branch 3 uses to read payload chunks.
                eventdb.EventDatabase.y(database.rawQuery(secondSql, null), new p5.g_2(eventDatabase, 2));
                // The purge runs last and its bound is inclusive, so an event with exactly 16
                // attempts is deleted.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 3: {
                eventdb.EventDatabase eventDatabase = (eventdb.EventDatabase) ownerValue;
                List list = (List) firstValue;
                TransportContext transportContext = (TransportContext) secondValue;
                Cursor cursor = (Cursor) input;
                Encoding key = eventdb.EventDatabase.u;
                eventDatabase.getClass();
                // Expected column order: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding
                // name, 5 inline payload, 6 code, 7 inline flag. This matches what the insert
                // branch writes.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Any nonzero value in column 7 counts as inline, mirroring the boolean the
                    // insert branch stores.
                    int inlineFlag = cursor.getInt(7) != 0 ? 1 : 0;
                    q8.b_2 builder = new q8.b_2(4);
                    // Each rebuilt record starts with an empty metadata map; this branch does not
                    // read event_metadata.
                    builder.f = new HashMap();
                    builder.q(cursor.getString(1));
                    builder.d = cursor.getLong(2);
                    builder.e = cursor.getLong(3);
                    String encodingName;
                    String fallbackEncodingName;
                    // An inline event takes its bytes straight from column 5. Otherwise its chunks
                    // are read from event_payloads ordered by sequence_num and joined, which
                    // restores the order the insert branch wrote them in. A null encoding name
                    // falls back to EventDatabase.u in both cases.
                    builder.o(inlineFlag != 0 ?
                        new EncodedPayload((encodingName = cursor.getString(4)) == null ? eventdb.EventDatabase.u : new Encoding(encodingName), cursor.getBlob(5)) :
                        new EncodedPayload((fallbackEncodingName = cursor.getString(4)) == null ? eventdb.EventDatabase.u : new Encoding(fallbackEncodingName),
                                (byte[]) eventdb.EventDatabase.y(eventDatabase.getWritableDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), eventdb.EventDatabase::joinChunks)));
                    // A null code column leaves builder.b at its default, so a missing code stays
                    // distinct from a stored zero.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6);
                    }
                    EventInternal eventRecord = builder.c();
                    // Each row becomes a p5.b_2 pairing the row id with the caller's context and
                    // is appended to the caller-supplied list; nothing is returned.
                    list.add(new p5.b_2(eventId, transportContext, eventRecord));
                }
                return null;
            }
            case 4: {
                eventdb.EventDatabase eventDatabase = (eventdb.EventDatabase) ownerValue;
                Map map = (Map) firstValue;
                h9.t_2 metricsBuilder = (h9.t_2) secondValue;
                Cursor cursor = (Cursor) input;
                Encoding key = eventdb.EventDatabase.u;
                eventDatabase.getClass();
                // Column 0 is the grouping key, column 1 the stored reason code and column 2 the
                // timestamp of each dropped-event row.
                while (cursor.moveToNext()) {
                    String key2 = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    eventmodel.PayloadError reason = eventmodel.PayloadError.REASON_UNKNOWN;
                    // Codes 1 to 6 map to named reasons and 0 stays REASON_UNKNOWN. Any other
                    // code, for example 9, is logged and also treated as unknown, so an unexpected
                    // value never aborts the read.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = eventmodel.PayloadError.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = eventmodel.PayloadError.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = eventmodel.PayloadError.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = eventmodel.PayloadError.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = eventmodel.PayloadError.SERVER_ERROR;
                        } else {
                            Logging.l(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long timestamp = cursor.getLong(2);
                    // Rows are grouped per key in cursor order. Entries already in the caller's
                    // map are kept and are emitted along with the new ones.
                    if (!map.containsKey(key2)) {
                        map.put(key2, new ArrayList());
                    }
                    ((List) map.get(key2)).add(new LogEventDropped(timestamp, reason));
                }
                // Each group becomes one LogSourceMetrics with a read-only copy view of its list,
                // appended to the builder's list in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int eventCount = LogSourceMetrics.c;
                    LogSourceMetrics eventGroup = new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    ((List) metricsBuilder.d).add(eventGroup);
                }
                long uptime = eventDatabase.b.a();
                // The time window comes from a separate transaction fed the current reading of
                // eventDatabase.b.
                metricsBuilder.c = (TimeWindow) eventDatabase.runInTransaction(new p5.h_2(0, uptime));
                int limitValue = GlobalMetrics.b;
                k9.c_2 holder = new k9.c_2(28);
                // Database size is page_count times page_size; for example 250 pages of 4096 bytes
                // give 1,024,000 bytes.
                long pageCount = eventDatabase.getWritableDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageBytes = eventDatabase.getWritableDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The maximum reported here comes from the static p5.a_2.f config, while the
                // insert branch compares against the instance config eventDatabase.d.
                long maxSize = p5.a_2.f.a;
                holder.a = new StorageMetrics(pageBytes, maxSize);
                metricsBuilder.e = new GlobalMetrics((StorageMetrics) holder.a);
                metricsBuilder.b = (String) eventDatabase.e.get();
                // Builder fields c, d, e and b become the window, read-only source list, global
                // metrics and the string from eventDatabase.e, in that order.
                return new ClientMetrics((TimeWindow) metricsBuilder.c, Collections.unmodifiableList((List) metricsBuilder.d), (GlobalMetrics) metricsBuilder.e, (String) metricsBuilder.b);
            }
            default: {
                eventdb.EventDatabase eventDatabase = (eventdb.EventDatabase) ownerValue;
                EventInternal record = (EventInternal) firstValue;
                TransportContext context = (TransportContext) secondValue;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding key = eventdb.EventDatabase.u;
                // The store is sized the same way as in the metrics branch, as page count times
                // page size.
                long pageCount = eventDatabase.getWritableDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = eventDatabase.getWritableDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                p5.a_2 config = eventDatabase.d;
                Long result;
                // At or over the limit nothing is inserted. One CACHE_FULL drop is counted for the
                // event's transport name in its own transaction, and -1 is returned in place of a
                // row id.
                if ((databaseSize >= config.a ? 1 : 0) != 0) {
                    String transportName = record.a;
                    eventDatabase.runInTransaction(new eventstore.DroppedEventUpdate(transportName, cacheFull, 1L));
                    result = -1L;
                } else {
                    // Reuses an existing transport_contexts row when EventDatabase.c finds one, so
                    // each context is inserted only once.
                    Long existingId = eventdb.EventDatabase.c(database, context);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", context.a);
                        // Priority is stored as the integer from PriorityMapping, and a new
                        // context starts with next_request_ms of zero.
                        values.put("priority", Integer.valueOf(PriorityMapping.a(context.c)));
                        values.put("next_request_ms", zero);
                        byte[] extras = context.b;
                        // Extras are optional; when present they are stored as Base64 text with
                        // default flags, and when null the column is simply left out.
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] payload = record.c.b;
                    int payloadLength = payload.length;
                    int chunkSize = config.e;
                    boolean inline;
                    // A payload no longer than config.e bytes is stored inline in the events row;
                    // a longer one gets an empty inline blob and is split into chunks.
                    if (payloadLength <= chunkSize) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", record.a);
                    values.put("timestamp_ms", Long.valueOf(record.d));
                    values.put("uptime_ms", Long.valueOf(record.e));
                    values.put("payload_encoding", record.c.a.a);
                    values.put("code", record.b);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? payload : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Chunk count is rounded up. For 250 bytes with a chunk size of 100 this
                        // gives 3 chunks covering [0,100), [100,200) and [200,250), numbered 1 to
                        // 3 so the read path can order them by sequence_num.
                        int chunkCount = (int) Math.ceil((double) payload.length / chunkSize);
                        for (int index = 1; index <= chunkCount; index++) {
                            byte[] bytes = Arrays.copyOfRange(payload, (index - 1) * chunkSize, Math.min(index * chunkSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(index));
                            chunkValues.put("bytes", bytes);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // One event_metadata row is written per metadata entry, all keyed by the new
                    // event id.
                    for (Iterator iterator = Collections.unmodifiableMap(record.f).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry metaEntry = (Map.Entry) iterator.next();
                        ContentValues metaValues = new ContentValues();
                        metaValues.put("event_id", Long.valueOf(eventId));
                        metaValues.put("name", (String) metaEntry.getKey());
                        metaValues.put("value", (String) metaEntry.getValue());
                        database.insert("event_metadata", null, metaValues);
                    }
                    result = eventId;
                }
                return result;
            }
        }
    }

    @Override
    public final Object execute() {
        // The DefaultScheduler supplies both the event store (field d) and the WorkScheduler
        // (field a).
        DefaultScheduler dispatcher = (DefaultScheduler) this.owner;
        Object[] logArgs = new Object[3];
        TransportContext transportContext = (TransportContext) this.first;
        EventInternal record = (EventInternal) this.second;
        eventdb.EventDatabase eventDatabase = (eventdb.EventDatabase) dispatcher.d;
        eventDatabase.getClass();
        logArgs[0] = transportContext.c;
        logArgs[1] = record.a;
        logArgs[2] = transportContext.a;
        String tag = Logging.r("SQLiteEventStore");
        // Priority 3 is Log.DEBUG, so the message is only formatted when debug logging is enabled
        // for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", logArgs));
        }
        ((Long) eventDatabase.runInTransaction(new StoreTask(eventDatabase, record, transportContext, 5))).longValue();
        ((WorkScheduler) dispatcher.a).a(transportContext, 1, false);
        return null;
    }

    @Override
    public final CheckOutcome run() {
        // Every probe reports hits by calling addEntry on this RootCheck, so its entries collect
        // the reasons behind the flags returned at the end.
        RootCheck owner = (RootCheck) this.owner;
        Context context = (Context) this.first;
        PackageManager packageManager = (PackageManager) this.second;
        owner.getClass();
        String tags = Build.TAGS;
        boolean tagHit;
        // Checks the Build.TAGS string for a fixed marker; a null TAGS counts as no hit.
        if (tags != null && tags.contains(bb.StringDecoder.g(bb.StringDecoder.i("")))) {
            tagHit = true;
        } else {
            tagHit = false;
        }
        if (tagHit) {
            owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), tags);
        }
        Natives natives = Natives.a;
        // A null list from the native layer skips this probe. Otherwise each listed package is
        // mapped to its installed sourceDir, uninstalled packages are dropped, and the resulting
        // paths go to the native check.
        String[] paths = natives.i();
        boolean sourceHit;
        if (paths == null) {
            sourceHit = false;
        } else {
            ArrayList sourceDirs = new ArrayList();
            for (String path : paths) {
                ApplicationInfo appInfo = null;
                try {
                    appInfo = context.getPackageManager().getApplicationInfo(path, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (appInfo != null) {
                    sourceDirs.add(appInfo.sourceDir);
                }
            }
            String[] sourceArray = (String[]) sourceDirs.toArray(new String[sourceDirs.size()]);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceArray, bb.StringDecoder.g(bb.StringDecoder.i("")));
            sourceHit = natives.b(sourceArray);
            if (sourceHit) {
                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")));
            }
        }
        // Non-short-circuit OR, so the property probe always runs and can record its own entry
        // even when an earlier probe already hit.
        boolean anyTagOrSource = tagHit | sourceHit | owner.hasProperty(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")));
        // Only the first existing path is recorded, because the scan stops at the first hit; later
        // matches add no entry.
        String[] filePaths = RootTraces.FILE_PATHS;
        int length = filePaths.length;
        int index = 0;
        boolean binaryHit;
        while (true) {
            if (index >= length) {
                binaryHit = false;
                break;
            }
            String path = filePaths[index];
            if (new File(path).exists()) {
                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), path);
                binaryHit = true;
                break;
            }
            index++;
        }
        boolean combinedBinary = anyTagOrSource | binaryHit;
        String[] baseNames = RootTraces.BINARY_NAMES;
        int baseLength = baseNames.length;
        int baseIndex = 0;
        boolean namedBinaryHit;
        // Stops at the first name for which hasBinary reports true. Any entry for this probe comes
        // from hasBinary itself.
        while (true) {
            if (baseIndex >= baseLength) {
                namedBinaryHit = false;
                break;
            }
            if (owner.hasBinary(baseNames[baseIndex])) {
                namedBinaryHit = true;
                break;
            }
            baseIndex++;
        }
        boolean combinedNamedBinary = combinedBinary | namedBinaryHit;
        // Reads an environment variable, treats a missing one as empty text, and splits it into
        // directories. Each directory is checked for a fixed file name, and the first directory
        // that has it is recorded.
        String[] pathEntries = java.util.Objects.toString(System.getenv(bb.StringDecoder.g(bb.StringDecoder.i(""))), "").split(bb.StringDecoder.g(bb.StringDecoder.i("")));
        int entryLength = pathEntries.length;
        int entryIndex = 0;
        boolean envHit;
        while (true) {
            if (entryIndex >= entryLength) {
                envHit = false;
                break;
            }
            String directory = pathEntries[entryIndex];
            if (new File(directory, bb.StringDecoder.g(bb.StringDecoder.i(""))).exists()) {
                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), directory);
                envHit = true;
                break;
            }
            entryIndex++;
        }
        boolean combinedEnv = combinedNamedBinary | envHit;
        // This probe is inverted: it hits when the fixed file is absent.
        boolean missingHit = !new File(bb.StringDecoder.g(bb.StringDecoder.i(""))).exists();
        if (missingHit) {
            owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")));
        }
        boolean combinedMissing = combinedEnv | missingHit;
        String[] protectedPaths = RootTraces.PROTECTED_PATHS;
        int keyTypeLength = protectedPaths.length;
        int keyTypeIndex = 0;
        boolean writeHit;
        // Hits on the first listed path the process can write to.
        while (true) {
            if (keyTypeIndex >= keyTypeLength) {
                writeHit = false;
                break;
            }
            String path = protectedPaths[keyTypeIndex];
            if (new File(path).canWrite()) {
                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), path);
                writeHit = true;
                break;
            }
            keyTypeIndex++;
        }
        boolean combinedWrite = combinedMissing | writeHit;
        String sessionLabel = bb.StringDecoder.g(bb.StringDecoder.i(""));
        ActivityManager activityManager = (ActivityManager) context.getSystemService(bb.StringDecoder.g(bb.StringDecoder.i("")));
        boolean processHit;
        l1:
        {
            // A missing ActivityManager or process list counts as no hit. Each process name is
            // matched first against every entry in PACKAGE_NAMES, then against one extra pattern;
            // the first match records a label and leaves the whole scan via break l1.
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        String processName = info.processName;
                        if (processName != null) {
                            String[] packageNames = RootTraces.PACKAGE_NAMES;
                            int messageLength = packageNames.length;
                            int messageIndex = 0;
                            while (true) {
                                String foundLabel;
                                if (messageIndex < messageLength) {
                                    if (!processName.contains(packageNames[messageIndex])) {
                                        messageIndex++;
                                        continue;
                                    }
                                    foundLabel = bb.StringDecoder.g(bb.StringDecoder.i(""));
                                } else {
                                    // Reached only after no PACKAGE_NAMES entry matched; if the
                                    // extra pattern also fails, the scan moves on to the next
                                    // process.
                                    if (!processName.contains(bb.StringDecoder.g(bb.StringDecoder.i("")))) {
                                        break;
                                    }
                                    foundLabel = bb.StringDecoder.g(bb.StringDecoder.i(""));
                                }
                                owner.addEntry(sessionLabel, foundLabel);
                                processHit = true;
                                break l1;
                            }
                        }
                    }
                }
            }
            processHit = false;
        }
        boolean combinedProcess = processHit | combinedWrite;
        String foundLabel = bb.StringDecoder.g(bb.StringDecoder.i(""));
        // Three system properties are read in turn, and any exception from the lookup is swallowed
        // and treated as an absent value. A value containing a package name or the extra pattern
        // records the property name and stops.
        String[] candidates = {bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i(""))};
        int candidateIndex = 0;
        boolean labelHit;
        l2:
        while (true) {
            if (candidateIndex >= 3) {
                labelHit = false;
                break;
            }
            String candidate = candidates[candidateIndex];
            String content = null;
            try {
                content = util.SystemProperties.get(candidate);
            } catch (Exception e) {
            }
            if (content != null) {
                String[] packageNames = RootTraces.PACKAGE_NAMES;
                int messageLength = packageNames.length;
                int messageIndex = 0;
                while (true) {
                    if (messageIndex < messageLength) {
                        if (!content.contains(packageNames[messageIndex])) {
                            messageIndex++;
                            continue;
                        }
                    } else if (!content.contains(bb.StringDecoder.g(bb.StringDecoder.i("")))) {
                        break;
                    }
                    owner.addEntry(foundLabel, candidate);
                    labelHit = true;
                    break l2;
                }
            }
            candidateIndex++;
        }
        boolean combinedLabel = labelHit | combinedProcess;
        String candidateLabel = bb.StringDecoder.g(bb.StringDecoder.i(""));
        String[] packageNames = RootTraces.PACKAGE_NAMES;
        int messageLength = packageNames.length;
        int messageIndex = 0;
        boolean packageHit;
        // Tries to look up each package. NameNotFoundException means it is not installed and the
        // loop moves on, while the first successful lookup records a hit and leaves.
        while (true) {
            if (messageIndex >= messageLength) {
                packageHit = false;
                break;
            }
            String packageName = packageNames[messageIndex];
            try {
                packageManager.getApplicationInfo(packageName, 0);
                owner.addEntry(candidateLabel, bb.StringDecoder.g(bb.StringDecoder.i("")));
                packageHit = true;
            } catch (PackageManager.NameNotFoundException e) {
                messageIndex++;
                continue;
            }
            break;
        }
        boolean combinedPackage = combinedLabel | packageHit;
        String usageLabel = bb.StringDecoder.g(bb.StringDecoder.i(""));
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(bb.StringDecoder.g(bb.StringDecoder.i("")));
        boolean usageHit;
        l3:
        {
            if (usageStatsManager != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // Interval type 0 is UsageStatsManager.INTERVAL_DAILY, and the window reaches back
                // 100,000,000 ms, about 27.8 hours. Package names are matched the same way as
                // process names.
                List<UsageStats> usageList = usageStatsManager.queryUsageStats(0, currentTimeMillis - 100000000L, currentTimeMillis);
                if (usageList != null) {
                    for (UsageStats stats : usageList) {
                        String packageName = stats.getPackageName();
                        if (packageName != null) {
                            String[] names = RootTraces.PACKAGE_NAMES;
                            int messagesLength = names.length;
                            int messagesIndex = 0;
                            while (true) {
                                String usageTarget;
                                if (messagesIndex < messagesLength) {
                                    if (!packageName.contains(names[messagesIndex])) {
                                        messagesIndex++;
                                        continue;
                                    }
                                    usageTarget = bb.StringDecoder.g(bb.StringDecoder.i(""));
                                } else {
                                    if (!packageName.contains(bb.StringDecoder.g(bb.StringDecoder.i("")))) {
                                        break;
                                    }
                                    usageTarget = bb.StringDecoder.g(bb.StringDecoder.i(""));
                                }
                                owner.addEntry(usageLabel, usageTarget);
                                usageHit = true;
                                break l3;
                            }
                        }
                    }
                }
            }
            usageHit = false;
        }
        boolean combinedUsage = combinedPackage | usageHit;
        // This probe runs only when the decoded constant compares equal to the empty literal; its
        // result is ORed into the same flag as the earlier probes.
        if (kotlin.jvm.internal.Intrinsics.areEqual("", bb.StringDecoder.g(bb.StringDecoder.i("")))) {
            boolean permissionHit;
            l4:
            {
                l5:
                {
                    List<ResolveInfo> resolved;
                    try {
                        // Flag 131072 is PackageManager.MATCH_ALL. A null result or any exception
                        // ends the probe with no hit.
                        resolved = packageManager.queryIntentActivities(new Intent(bb.StringDecoder.g(bb.StringDecoder.i(""))), 131072);
                        if (resolved == null) {
                            break l5;
                        }
                    } catch (Exception e) {
                        break l5;
                    }
                    for (ResolveInfo info : resolved) {
                        try {
                            // Flags 4111 combine GET_ACTIVITIES, GET_RECEIVERS, GET_SERVICES,
                            // GET_PROVIDERS and GET_PERMISSIONS, which fill the component arrays
                            // and requestedPermissions checked below. Any exception skips just
                            // this package.
                            PackageInfo packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 4111);
                            if (packageInfo == null) {
                                continue;
                            }
                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so system apps are skipped.
                            if (applicationInfo == null || (applicationInfo.flags & 1) != 0) {
                                continue;
                            }
                            ActivityInfo[] activities = packageInfo.activities;
                            if (activities != null) {
                                ServiceInfo[] services = packageInfo.services;
                                if (services != null) {
                                    ActivityInfo[] receivers = packageInfo.receivers;
                                    if (receivers != null) {
                                        ProviderInfo[] providers = packageInfo.providers;
                                        // A candidate must have exactly 2 activities, 2 services,
                                        // 1 receiver and 1 provider; any other shape is skipped.
                                        if (providers == null || activities.length != 2 || services.length != 2 || receivers.length != 1 || providers.length != 1) {
                                            continue;
                                        }
                                        HashSet set = new HashSet(Arrays.asList(new String[]{bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i(""))}));
                                        String[] requestedPermissions = packageInfo.requestedPermissions;
                                        // The package must request every one of the nine listed
                                        // permissions. The length test only rules out arrays too
                                        // short to contain them all.
                                        if (requestedPermissions != null && requestedPermissions.length >= set.size() && new HashSet(Arrays.asList(packageInfo.requestedPermissions)).containsAll(set)) {
                                            // APK size in whole KiB, using integer division. For
                                            // example 30,720 bytes gives 30, which falls in the 20
                                            // to 40 range; 9216 to 20480 covers 9 to 20 MiB.
                                            long sizeKb = new File(applicationInfo.sourceDir).length() / 1024;
                                            if ((sizeKb >= 20 && sizeKb <= 40) || (sizeKb >= 9216 && sizeKb <= 20480)) {
                                                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")));
                                                permissionHit = true;
                                                break l4;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                permissionHit = false;
            }
            combinedUsage |= permissionHit;
        }
        boolean nativeHit;
        if (natives.j()) {
            owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")));
            nativeHit = true;
        } else {
            nativeHit = false;
        }
        // The file and native probes always run, but the four property checks short-circuit, so
        // they stop at the first hit and later ones record nothing.
        boolean dangerHit = owner.hasFile(bb.StringDecoder.g(bb.StringDecoder.i(""))) | nativeHit | (owner.hasProperty(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")))
                || owner.hasProperty(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i(""))) || owner.hasProperty(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")))
                || owner.hasProperty(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i(""))));
        boolean shellHit;
        // The shell probes run only when this constant comparison holds; otherwise the third flag
        // is false.
        if (kotlin.jvm.internal.Intrinsics.areEqual("", bb.StringDecoder.g(bb.StringDecoder.i("")))) {
            boolean probeHit = owner.hasBinary(bb.StringDecoder.g(bb.StringDecoder.i(""))) | false;
            String command = bb.StringDecoder.g(bb.StringDecoder.i(""));
            boolean execOk;
            try {
                // A command counts as runnable when exec returns a process with an input stream.
                // The process is destroyed at once without reading its output, and any exception,
                // such as a missing binary, counts as not runnable.
                Process process = Runtime.getRuntime().exec(command);
                if ((process == null ? null : process.getInputStream()) != null) {
                    execOk = true;
                } else {
                    execOk = false;
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                execOk = false;
            }
            if (execOk) {
                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), command);
            }
            boolean combinedProbe = probeHit | execOk;
            boolean combinedExec = owner.hasFile(bb.StringDecoder.g(bb.StringDecoder.i(""))) | combinedProbe;
            String propertyName = bb.StringDecoder.g(bb.StringDecoder.i(""));
            String propertyValue = null;
            try {
                propertyValue = util.SystemProperties.get(propertyName);
            } catch (Exception e) {
            }
            boolean trimHit;
            // Hits when the property lookup returns a non-null value that is blank after trimming;
            // a lookup that throws counts as absent.
            if (propertyValue != null && kotlin.jvm.internal.Intrinsics.areEqual("", propertyValue.trim())) {
                owner.addEntry(bb.StringDecoder.g(bb.StringDecoder.i("")), bb.StringDecoder.g(bb.StringDecoder.i("")));
                trimHit = true;
            } else {
                trimHit = false;
            }
            shellHit = trimHit | combinedExec;
        } else {
            shellHit = false;
        }
        boolean reservedHit = kotlin.jvm.internal.Intrinsics.areEqual("", bb.StringDecoder.g(bb.StringDecoder.i(""))) ? shellHit | false : shellHit;
        // Each flag is negated, so a true field in CheckOutcome means no probe in that group hit.
        return new CheckOutcome(!combinedUsage, !dangerHit, !reservedHit);
    }
}
