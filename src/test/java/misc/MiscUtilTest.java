/*
 * Exercises small shared helpers one assertion at a time. The helpers are array-backed collections
 * and iterators, a linked persistent key set, handler-callback removal, reflective instance
 * allocators and task-result forwarding. It also covers the static AppUtils functions for hashing,
 * hex, memory sizes, device checks, saveability, matrix run penalties, look-ahead, resource lookup
 * and messaging analytics. Robolectric supplies Looper, the Build fields and the app's resources.
 */
package misc;

import com.google.firebase.FirebaseApp;
import static app.util.AppUtils.*;
import static org.junit.Assert.*;

import android.os.*;
import app.collection.*;
import app.collections.PersistentKeySet;
import app.util.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import handler.HandlerRemoval;
import invoke.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilTest {

    /**
     * Collects what is left in the iterator, in order.
     */
    private static List<Object> drain(Iterator<?> it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) out.add(it.next());
        return out;
    }

    @Test
    public void collectionsHandlersAllocatorsAndForwarder() throws Exception {
        // The same instance added twice is kept once, but an equal yet distinct string is kept
        // separately, so two "a" come out.
        IdentityArraySet<String> set = new IdentityArraySet<>();
        String a = new String("a");
        set.add(a);
        set.add(a);
        set.add(new String("a"));
        assertEquals(Arrays.asList("a", "a"), drain(set.iterator()));
        // With 1 as its second argument the list iterator still yields both elements. DropSequence
        // skips the first 2 of four.
        assertEquals(Arrays.asList(4, 5), drain(new CollectionIterator<Integer>(kotlin.collections.ArraysKt.asList(new int[]{4, 5}), 1)));
        assertEquals(Arrays.asList("c", "d"), drain(new DropSequence<>(kotlin.sequences.SequencesKt.sequenceOf("a", "b", "c", "d"), 2).iterator()));
        CollectionIterator<String> array = new CollectionIterator<>(new String[]{"p", "q"});
        assertEquals(Arrays.asList("p", "q"), drain(array));
        assertThrows(NoSuchElementException.class, array::next);

        // The entries link k1 forward to k2 and k2 back to k1. Iterating from the first
        // constructor key follows them, giving k1 then k2.
        Map<Object, Object> links = new LinkedHashMap<>();
        links.put("k2", new Object[]{"k1", z3.b_2.c});
        links.put("k1", new Object[]{z3.b_2.c, "k2"});
        PersistentKeySet keys = new PersistentKeySet("k1", "k2", new h0.c_2(links));
        assertTrue(keys.contains("k2") && !keys.contains("k3"));
        assertEquals(Arrays.asList("k1", "k2"), drain(keys.iterator()));
        assertTrue(PersistentKeySet.Companion.getEMPTY().isEmpty());

        // dispose removes the posted task before it fires. Idling 200 ms, past the 100 ms delay,
        // shows it never ran.
        boolean[] ran = {false};
        Runnable task = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(task, 100);
        new HandlerRemoval(new lb.d_2(handler), task).dispose();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(ran[0]);

        // Unsafe is fetched reflectively so BoundMethodInvoker can call allocateInstance on it. A
        // concrete class is allocated, while an interface and an abstract class are rejected with
        // UnsupportedOperationException.
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        BoundMethodInvoker allocator = new BoundMethodInvoker(unsafe.getClass().getMethod("allocateInstance", Class.class), unsafe);
        assertTrue(allocator.newInstance(ArrayList.class) instanceof ArrayList);
        assertThrows(UnsupportedOperationException.class, () -> allocator.newInstance(Runnable.class));
        assertThrows(UnsupportedOperationException.class, () -> allocator.newInstance(AbstractList.class));
        // The bound 3 is passed as the int argument of Array.newInstance, giving a String array of
        // length 3.
        assertEquals(3, ((String[]) new StaticIntMethodInvoker(Array.class.getMethod("newInstance", Class.class, int.class), 3).newInstance(String.class)).length);
        // requireNonNullElse returns its non-null first argument, here the class passed to
        // newInstance.
        assertEquals(Integer.class, new StaticObjectMethodInvoker(Objects.class.getMethod("requireNonNullElse", Object.class, Object.class)).newInstance(Integer.class));

        // Both forwarding modes copy a successful task's result and a failed task's exception into
        // their targets. Each mode uses its own strings, so a mix-up between them would show.
        for (int mode = 0; mode < 2; mode++) {
            TaskCompletionSource<Object> done = new TaskCompletionSource<>(), failed = new TaskCompletionSource<>();
            TaskCompletionSource<Object> target = new TaskCompletionSource<>(), failedTarget = new TaskCompletionSource<>();
            done.setResult("ok" + mode);
            failed.setException(new IllegalStateException("no" + mode));
            new TaskResultForwarder(mode, target).then(done.getTask());
            new TaskResultForwarder(mode, failedTarget).then(failed.getTask());
            assertEquals("ok" + mode, target.getTask().getResult());
            assertEquals("no" + mode, failedTarget.getTask().getException().getMessage());
        }
    }

    @Test
    public void appUtilsCalls() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", sha1("abc"));
        // Each byte becomes two lowercase digits with a leading zero kept: 0x0f gives 0f and 0xa0
        // gives a0.
        assertEquals("0fa0", toHexString(new byte[]{0x0f, (byte) 0xa0}));
        // "2048 KB" with factor 1024 gives 2048 × 1024 = 2097152. A non-numeric count throws
        // NumberFormatException.
        assertEquals(2048L * 1024, convertMemInfoToBytes("2048 KB", 1024, "KB"));
        assertThrows(NumberFormatException.class, () -> convertMemInfoToBytes("big KB", 1024, "KB"));
        // test-keys alone gives 2. Once PRODUCT is also sdk_phone the result is 1, so that check
        // takes precedence.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertEquals(2, getDeviceState());
        ReflectionHelpers.setStaticField(Build.class, "PRODUCT", "sdk_phone");
        assertEquals(1, getDeviceState());
        assertTrue(getStackTraceString(new Exception("boom")).startsWith("java.lang.Exception: boom"));
        assertEquals("", readStream(new FileInputStream(File.createTempFile("misc", ".txt"))));
        // The IOException thrown while closing is not rethrown, so the test carries on.
        closeOrLog(() -> { throw new IOException("no"); }, "close");
        // A String and a mutableStateOf state can be saved. A plain Object, a serializable lambda,
        // and states with an Object policy or an Object value cannot.
        assertTrue(canBeSaved("text"));
        assertFalse(canBeSaved(new Object()));
        assertTrue(canBeSaved(androidx.compose.runtime.CompositionKt.mutableStateOf("x")));
        assertFalse(canBeSaved((kotlin.jvm.functions.Function0<Object> & Serializable) () -> "x"));
        assertFalse(canBeSaved(state(new Object(), "x")));
        assertFalse(canBeSaved(state(d0.n2_2.a, new Object())));
        // Row 0 is one run of seven equal cells and row 1 opens with a run of five. The 8 matches
        // 3 per run of five plus 1 per extra cell (5 + 3). The other direction gives 0 because
        // each column holds only two cells.
        e3.b_2 matrix = new e3.b_2();
        matrix.b = 7;
        matrix.c = 2;
        matrix.d = new byte[][]{{0, 0, 0, 0, 0, 0, 0}, {1, 1, 1, 1, 1, 0, 1}};
        assertEquals(8, calculateRunPenalty(matrix, true));
        assertEquals(0, calculateRunPenalty(matrix, false));
        // Digits give 0, uppercase letters 1 and lowercase 2. With 5 as the second argument, past
        // the end of "abc", the third argument 3 comes back unchanged.
        assertEquals(0, lookAheadTest("123456", 0, 0));
        assertEquals(1, lookAheadTest("AIMAIMAIM", 0, 0));
        assertEquals(2, lookAheadTest("aimaimaim", 0, 0));
        assertEquals(3, lookAheadTest("abc", 5, 3));
        byte[] mins = new byte[6];
        // 1 and 0.2 are treated alike, as are 1.5 and 2, consistent with rounding up to
        // 2,1,3,1,2,2. The smallest, 1, is returned and indices 1 and 3 are marked.
        assertEquals(1, findMinimums(new float[]{1.5f, 1, 3, 0.2f, 2, 2}, new int[6], mins));
        assertArrayEquals(new byte[]{0, 1, 0, 1, 0, 0}, mins);
        assertEquals(com.pcso.elotto.R.string.app_name, getResourcesIdentifier(RuntimeEnvironment.getApplication(), "app_name", "string"));
        Bundle[] logged = new Bundle[1];
        // The app's components map gets a fake AnalyticsConnector whose logging lambda keeps the
        // last params it receives.
        FirebaseApp.d().components.put(AnalyticsConnector.class, (z7.b_2) (origin, name, params) -> logged[0] = params);
        Bundle extras = new Bundle();
        extras.putString("google.c.a.c_id", "m1");
        extras.putString("google.c.a.m_l", "promo");
        extras.putString("google.c.a.ts", "soon");
        // c_id is copied into _nmid and m_l into label. The non-numeric ts value does not stop the
        // event from being logged.
        logToScion(extras, "open");
        assertEquals("m1", logged[0].getString("_nmid"));
        assertEquals("promo", logged[0].getString("label"));
        com.google.firebase.components.Component component = libraryVersionComponent("lib", "1.2");
        assertEquals(k9.a_2.class, component.a);
        assertEquals("1.2", ((k9.a_2) ((f8.a_2) component.c).a).b);
    }

    /**
     * Builds a state whose e() returns the given policy and whose getValue returns the given
     * value, so canBeSaved can be probed with each part unsaveable.
     */
    private static m0.r_2<Object> state(Object policy, Object value) {
        return new m0.r_2<Object>() {
            public Object e() { return policy; }
            public Object getValue() { return value; }
        };
    }
}
