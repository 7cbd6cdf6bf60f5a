/*
 * Serves two separate roles, chosen by the constructor: pointer-input dispatch and messaging
 * auto-init lookup. The same Object fields are cast to different types in each role, so a method
 * only works on an instance built by the constructor for that role. With the root constructor,
 * measureAndApply turns an event into changes, hit-tests them into the tracker and dispatches;
 * reset clears that pointer state. With the messaging constructor, initialize caches the stored or
 * manifest auto-init flag, and isAutoInitEnabled reads it. The initialized field is the
 * re-entrancy guard for dispatch and the run-once marker for initialize.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.node.a_2;

import app.pointer.PointerChange;
import app.pointer.PointerChangeProducer;
import app.pointer.PointerEventBatch;
import app.pointer.PointerInputEvent;
import app.pointer.PositionCalculator;
import app.pointer.PrefKeys;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import components.AuthStateListener;

import events.Subscriber;

import geometry.Offsets;

import gestures.PointerChanges;

import hittest.HitTestResult;
import hittest.HitTestSource;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import notifications.AutoInitChangeHandler;

import text.StringDecoder;

public final class AutoInitManager {
    public final Object messaging;
    public boolean initialized;
    public Object listener;
    public final Object source;
    public Object cache;

    public AutoInitManager(final String[] primary, final String[] secondary) {
        if (primary.length < 1) {
            throw new IllegalArgumentException(StringDecoder.asString(StringDecoder.decode("")));
        }
        this.source = "";
        this.cache = primary;
        this.listener = "";
        this.messaging = secondary;
        // Starting true makes measureAndApply return 0 and initialize return at once for instances
        // built here.
        this.initialized = true;
    }

    /**
     * Hit-tests the changed pointers and dispatches the event.
     * Bit 0 of the result is set when the event was dispatched,
     * bit 1 when a moved pointer was consumed.
     */
    public final int measureAndApply(final PointerInputEvent event, final PositionCalculator positionCalculator, final boolean isInBounds) {
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        // Calls made while a dispatch is running are ignored
        if (this.initialized) {
            return 0;
        }
        try {
            this.initialized = true;
            final PointerEventBatch batch = ((PointerChangeProducer) this.cache).produce(event, positionCalculator);
            final Collection<PointerChange> changes = (Collection<PointerChange>) ((Map) batch.changes).values();
            // If any pointer is or was pressed, only pointers that have just gone down are
            // hit-tested below; otherwise every change is. Example: with one finger already down
            // and a second one landing, only the second is hit-tested.
            boolean anyPressed = false;
            for (final PointerChange change : changes) {
                if (change.pressed || change.previousPressed) {
                    anyPressed = true;
                    break;
                }
            }
            final HitTestResult hitResult = (HitTestResult) this.messaging;
            final HitPathTracker tracker = (HitPathTracker) this.listener;
            for (final PointerChange change : changes) {
                if (anyPressed && !PointerChanges.isChangedToDown(change)) {
                    continue;
                }
                final boolean isTouch = change.type == 1;
                final a_2 root = (a_2) this.source;
                final HitTestSource hitTestSource = a_2.W;
                root.r(change.position, hitResult, isTouch, true);
                // One HitTestResult is reused for every pointer, so it is cleared after being
                // passed to the tracker; otherwise later pointers would carry earlier hits.
                if (!hitResult.isEmpty()) {
                    tracker.c(change.id, hitResult);
                    hitResult.clear();
                }
            }
            ((PrefKeys) tracker.c).flush();
            final int dispatched = tracker.f(batch, isInBounds) ? 1 : 0;
            boolean movementConsumed = false;
            if (!batch.ignoreMovement) {
                for (final PointerChange change : changes) {
                    // Only real motion counts: with previous and current positions both (10,10),
                    // the delta equals ZERO and a consumed change is ignored.
                    if (!Offsets.equal(Offsets.minus(change.position, change.previousPosition), Offsets.ZERO) && change.isConsumed()) {
                        movementConsumed = true;
                        break;
                    }
                }
            }
            // Example: a dispatched event with consumed movement returns 2 | 1 = 3.
            return (movementConsumed ? 2 : 0) | dispatched;
        } finally {
            // Runs even if dispatch throws, so later calls are not ignored forever.
            this.initialized = false;
        }
    }

    /**
     * Returns true or false when a value is set, or null when neither the stored preference nor
     * the manifest meta-data decides.
     */
    public final Boolean readAutoInitFlag() {
        final FirebaseApp app = ((FirebaseMessaging) this.messaging).a;
        app.ensureActive();
        final Context context = app.context;
        final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // The contains check keeps an unset preference apart from a stored false, since getBoolean
        // would return false for both.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled
                // in.
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                }
            }
            return null;
        }
        catch (PackageManager.NameNotFoundException ex) {
            // A package that cannot be found is treated the same as an unset flag.
            return null;
        }
    }

    public final void reset() {
        // Skipped during a dispatch so pointer state is not cleared while measureAndApply is using
        // it.
        if (this.initialized) {
            return;
        }
        ((PointerChangeProducer) this.cache).previousPointers.clear();
        final HitPathTracker tracker = (HitPathTracker) this.listener;
        ((PrefKeys) tracker.c).clear();
        ((PrefKeys) tracker.c).nodes.reset();
    }

    /**
     * Leaves initialized false and cache unset, so the first initialize call reads the flag.
     */
    public AutoInitManager(final FirebaseMessaging messaging, final Subscriber subscriber) {
        this.messaging = messaging;
        this.source = subscriber;
    }

    public AutoInitManager(final a_2 root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.source = root;
        this.listener = new HitPathTracker(root.L.b);
        this.cache = new PointerChangeProducer();
        this.messaging = new HitTestResult();
    }

    /**
     * Synchronized and guarded by initialized, so the flag is read and the handler subscribed at
     * most once.
     */
    public final synchronized void initialize() {
        if (this.initialized) {
            return;
        }
        this.cache = this.readAutoInitFlag();
        // With no explicit value, a change handler is kept in listener and subscribed on the
        // subscriber's executor.
        if (this.cache == null) {
            final AutoInitChangeHandler handler = new AutoInitChangeHandler(this);
            this.listener = handler;
            final AuthStateListener subscriber = (AuthStateListener) this.source;
            subscriber.subscribe(subscriber.executor, handler);
        }
        this.initialized = true;
    }

    public final synchronized boolean isAutoInitEnabled() {
        this.initialize();
        final Boolean cached = (Boolean) this.cache;
        // An explicit stored or manifest value wins; otherwise the app's data-collection setting
        // decides.
        if (cached != null) {
            return cached;
        }
        return ((FirebaseMessaging) this.messaging).a.isDataCollectionEnabled();
    }
}
