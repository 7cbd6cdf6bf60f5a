/*
 * Provides the shared reporting steps for checks. Subclasses collect findings into two lists.
 * flush compares the combined contents with the previous send and, only if they changed, calls
 * dispatch, which hands the lists to the ThreatReporter either on the calling thread or on a new
 * thread. recordResult separately stores a clear or detected state per key, with the time measured
 * by runTimed, in the entries map of the reporter's store. After flush returns, both lists are
 * empty, so findings must be added before each flush.
 */
package app.security;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Map;

public abstract class BaseCheck implements Module {

    /**
     * Findings queued by addCertificate and addEntry until the next flush.
     */
    public final ArrayList reports;

    /**
     * Second list sent with reports; nothing in this class adds to it, so subclasses fill it.
     */
    public final ArrayList extraReports;
    /**
     * Combined list from the previous flush, null until the first one; a flush compares against it
     * to spot a repeat.
     */
    public ArrayList lastSent;

    public final ThreatReporter reporter;

    /**
     * The reporter's store, cast here to LauncherHolder, so a store of any other type fails with
     * ClassCastException at construction; recordResult writes into its entries map.
     */
    public final launcher.LauncherHolder resultStore;

    public BaseCheck(ThreatReporter threatReporter) {
        this.reports = new ArrayList();
        this.extraReports = new ArrayList();
        this.lastSent = null;
        this.reporter = threatReporter;
        this.resultStore = (launcher.LauncherHolder) threatReporter.store;
    }

    /**
     * Runs the task and writes its duration in whole milliseconds into lastChecked. nanoTime is
     * monotonic, so a wall-clock change cannot make the value negative; e.g. a start of 5000 ms
     * and an end of 5012 ms gives 12.
     */
    public static CheckOutcome runTimed(CheckTask task) {
        long startMillis = System.nanoTime() / 1000000;
        CheckOutcome outcome = task.run();
        outcome.lastChecked = (System.nanoTime() / 1000000) - startMillis;
        return outcome;
    }

    /**
     * Codes above 2 count as errors; null and the values 0 to 2 do not, e.g. 3 gives true and 2
     * gives false.
     */
    public static boolean isErrorCode(Integer num) {
        return num != null && num.intValue() > 2;
    }

    // Sends nothing when the same entries were already sent last time.
    public final void flush(Integer errorCode, String checkKey) {
        // The combined list is a new list holding reports followed by extraReports, sized for
        // both, so later clears of the two lists do not empty it.
        int size = this.reports.size();
        ArrayList extra = this.extraReports;
        ArrayList combined = new ArrayList(extra.size() + size);
        ArrayList found = this.reports;
        combined.addAll(found);
        combined.addAll(extra);
        ArrayList previous = this.lastSent;
        // The first flush always sends.
        if (previous == null) {
            this.lastSent = combined;
            dispatch(errorCode, checkKey);
            return;
        }
        // A repeat is judged by equal size plus containsAll, so order is ignored; with duplicates,
        // [a,a,b] and [a,b,b] also count as equal. On a repeat, both lists are cleared without
        // sending.
        if (previous.size() == combined.size() && this.lastSent.containsAll(combined)) {
            found.clear();
            extra.clear();
            return;
        }
        this.lastSent = combined;
        dispatch(errorCode, checkKey);
    }

    /**
     * Wraps the label and certificate in a CertificateInfo and queues it in reports for the next
     * flush.
     */
    public final void addCertificate(String str, X509Certificate x509Certificate) {
        if (Intrinsics.areEqual("", StringDecoder.decode(StringDecoder.fromEncoded("")))) {
            StringDecoder.decode(StringDecoder.fromEncoded(""));
            StringDecoder.decode(StringDecoder.fromEncoded(""));
            StringDecoder.decode(StringDecoder.fromEncoded(""));
            x509Certificate.toString();
        }
        this.reports.add(new CertificateInfo(str, x509Certificate));
    }

    /**
     * Maps the outcome to DETECTED when it has a finding and to CLEAR otherwise, then upserts it
     * under key. An existing entry is updated in place and keeps its old expiryTime when the
     * outcome carries no timing.
     */
    public final void recordResult(String key, CheckOutcome outcome) {
        ResultState result;
        if (!outcome.hasFinding()) {
            result = ResultState.CLEAR;
        } else {
            result = ResultState.DETECTED;
        }
        Long lastChecked = outcome.lastChecked;
        launcher.LauncherHolder holder = this.resultStore;
        ExpiringEntry existing = (ExpiringEntry) ((Map) holder.entries).get(key);
        if (existing != null) {
            if (lastChecked != null) {
                long elapsed = lastChecked;
                existing.entry = result;
                existing.expiryTime = elapsed;
                return;
            }
            existing.entry = result;
            return;
        }
        // A new entry takes lastChecked as given, which may be null.
        ExpiringEntry newEntry = new ExpiringEntry(result, lastChecked);
        ((Map) holder.entries).put(key, newEntry);
    }

    /**
     * With errorCode 0 on the main thread, the lists are copied and sent from a new thread, so the
     * originals can be cleared at once and the main thread does not wait for the reporter. In
     * every other case reportThreats runs on the calling thread.
     */
    public final void dispatch(Integer errorCode, String checkKey) {
        ArrayList extra = this.extraReports;
        ArrayList found = this.reports;
        ThreatReporter assessment = this.reporter;
        if (errorCode != null && errorCode.intValue() == 0 && Looper.myLooper() == Looper.getMainLooper()) {
            if (!found.isEmpty() || !extra.isEmpty()) {
                ArrayList foundCopy = new ArrayList(found.size());
                foundCopy.addAll(found);
                ArrayList extraCopy = new ArrayList(extra.size());
                extraCopy.addAll(extra);
                assessment.getClass();
                new Thread(new AsyncDispatcher(assessment, checkKey, foundCopy, extraCopy, 0)).start();
                found.clear();
                extra.clear();
                return;
            }
            return;
        }
        // Nothing is sent when both lists are empty.
        if (found.isEmpty() && extra.isEmpty()) {
            return;
        }
        // The live lists are passed, and they are cleared only after reportThreats returns.
        assessment.reportThreats(checkKey, found, extra);
        found.clear();
        extra.clear();
    }

    /**
     * Queues the pair as a KeyValueParam in reports for the next flush.
     */
    public final void addEntry(String str, String str2) {
        if (Intrinsics.areEqual("", StringDecoder.decode(StringDecoder.fromEncoded("")))) {
            StringDecoder.decode(StringDecoder.fromEncoded(""));
            StringDecoder.decode(StringDecoder.fromEncoded(""));
            StringDecoder.decode(StringDecoder.fromEncoded(""));
        }
        this.reports.add(new KeyValueParam(str, str2));
    }

    static {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
    }
}
