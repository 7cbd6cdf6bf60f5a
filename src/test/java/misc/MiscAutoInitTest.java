/*
 * Covers two unrelated uses of AutoInitManager. The first is the messaging auto-init flag, which
 * comes from shared preferences, the manifest meta-data or the app's data-collection setting, and
 * is acted on when the AuthStateListener publishes. The second is pointer dispatch, which moves
 * event positions through a PositionCalculator, hands the changes to the pointer input nodes of an
 * a_2 root and returns a result code.
 */
package misc;

import com.google.firebase.FirebaseApp;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import app.crypto.AutoInitManager;
import app.pointer.*;
import androidx.compose.ui.node.a_2;
import com.google.firebase.messaging.FirebaseMessaging;
import components.AuthStateListener;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscAutoInitTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void readsFlagFromPreferencesThenManifestThenDataCollection() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        messaging.a = new FirebaseApp(context);
        messaging.a.dataCollectionEnabled = false;
        // Runnable::run as executor makes publish act on the calling thread, so its effect is
        // visible on the next line.
        AuthStateListener events = new AuthStateListener(Runnable::run);
        AutoInitManager manager = new AutoInitManager(messaging, events);
        assertFalse(manager.isAutoInitEnabled());
        // With nothing set in preferences or the manifest, publishing follows data collection:
        // while it is off no sync starts, and once it is on the next publish starts one.
        events.publish();
        assertFalse(messaging.syncStarted);
        messaging.a.dataCollectionEnabled = true;
        events.publish();
        assertTrue(messaging.syncStarted);

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_messaging_auto_init_enabled", true);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals(Boolean.TRUE, manager.readAutoInitFlag());
        // A stored auto_init false outweighs the manifest's true for a manager created afterwards.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit();
        assertFalse(new AutoInitManager(messaging, events).isAutoInitEnabled());
        assertThrows(IllegalArgumentException.class, () -> new AutoInitManager(new String[0], new String[]{"b"}));
    }

    @Test
    public void dispatchesPointersToHitNodes() {
        a_2 root = new a_2(new RectF(0, 0, 100, 100));
        // The node marks a change consumed only when its pointer was already pressed before, then
        // records it through the base class.
        PointerInputNode node = new PointerInputNode((n, c) -> Unit.INSTANCE) {
            @Override
            public void onPointerEvent(PointerChange change) {
                change.consumed = change.previousPressed;
                super.onPointerEvent(change);
            }
        };
        root.pointerInputNodes.add(node);
        AutoInitManager manager = new AutoInitManager(root);
        PositionCalculator offset = p -> new PointF(p.x - 10, p.y);
        // Pointer 1 goes down at (20,5) and the calculator moves it to (10,5), the first position
        // the node records. Moving to x 40 gives 3 and lifting gives 1, and all three changes
        // reach the node.
        assertEquals(1, manager.measureAndApply(event(1, 20, 5, true), offset, true));
        assertEquals(3, manager.measureAndApply(event(1, 40, 5, true), offset, true));
        assertEquals(1, manager.measureAndApply(event(1, 40, 5, false), offset, true));
        assertEquals(3, node.events.size());
        assertEquals(10f, node.events.get(0).position.x, 0f);
        // A second pointer id, down at (5,5), yields 0.
        assertEquals(0, manager.measureAndApply(event(2, 5, 5, true), offset, true));

        manager.measureAndApply(event(4, 50, 50, true), offset, true);
        // reset empties what the node has recorded, here right after a further down at (50,50).
        manager.reset();
        assertTrue(node.events.isEmpty());
        // A null position calculator makes dispatch throw NullPointerException.
        assertThrows(NullPointerException.class, () -> manager.measureAndApply(event(1, 1, 1, true), null, true));
    }

    /**
     * Wraps a single change for the given id, position and pressed state; the other constructor
     * arguments stay fixed.
     */
    private static PointerInputEvent event(long id, float x, float y, boolean down) {
        return new PointerInputEvent(Collections.singletonList(new PointerChange(id, new PointF(x, y), down, null, false, 1)));
    }
}
