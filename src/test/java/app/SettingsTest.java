/*
 * Robolectric tests for the settings helpers: the delegated AppSettings properties, MmkvStore's
 * put and getInt paths, PingUtils, the object pools, FunctionRunnable and the StringUtils text
 * helpers. MmkvStore.instance and its static mmkv are shared, so the test that clears mmkv
 * restores it in a finally block.
 */
package app;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.RemoteException;
import app.pool.*;
import app.settings.*;
import app.util.format.StringUtils;
import com.torvivo.buibui.ui.page.TimeOutActivity;
import java.io.*;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void appSettingsReadDefaultsAndWrittenValues() {
        // An AppSettings is reached through a set-up TimeOutActivity's getPf.
        AppSettings s = Robolectric.buildActivity(TimeOutActivity.class).setup().get().getPf();
        KProperty[] p = AppSettings.properties;
        // Before any write the last node id reads -1. Writing 5 through defaultIntPref under
        // properties[0] then shows up in getLastNodeId.
        assertEquals(-1, s.getLastNodeId());
        s.defaultIntPref.setValue(s, p[0], 5);
        assertEquals(5, s.getLastNodeId());
        // intPref reads 0 for a key that has not been set.
        assertEquals(0, (int) s.intPref.getValue(s, p[3]));
        s.intPref.setValue(s, p[3], 7);
        assertEquals(7, (int) s.intPref.getValue(s, p[3]));
        // The name property defaults to "Smart Location", and a written value lands in prefs under
        // the key lastNodeName.
        assertEquals("Smart Location", s.stringPref.getValue(s, p[1]));
        s.stringPref.setValue(s, p[1], "Tokyo");
        assertEquals("Tokyo", s.prefs.getString("lastNodeName", null));
        Set<String> keys = new HashSet<>();
        for (KProperty k : p) {
            String n = k.getName();
            // Each entry of properties must be the getter of a property with the same name: for a
            // name n, the signature starts with get, then n capitalised, then an opening bracket.
            // The set of 19 names shows that no two entries are the same property.
            assertTrue(n, ((CallableReference) k).getSignature().startsWith("get" + Character.toUpperCase(n.charAt(0)) + n.substring(1) + "("));
            keys.add(n);
        }
        assertEquals(19, keys.size());
    }

    @Test
    public void mmkvStorePutsEachTypeAndReadsInts() throws Exception {
        MmkvStore m = MmkvStore.instance;
        byte[] bytes = {1, 2};
        // Key and value pairs of several types, plus a null and a Char value.
        Object[] kv = {"s", "x", "f", 1.5f, "z", true, "i", 2, "l", 3L, "d", 4.5, "b", bytes, "n", null, "c", 'c'};
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        Map<?, ?> map;
        // The store file mmkv/mmkv.default under filesDir is read back as a serialized Map, so the
        // check sees what put actually wrote.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv/mmkv.default")))) {
            map = (Map<?, ?>) in.readObject();
        }
        // i < 12 covers the first six pairs, whose values compare with equals; the byte array is
        // compared by content on the next line.
        for (int i = 0; i < 12; i += 2) assertEquals(kv[i + 1], map.get(kv[i]));
        assertArrayEquals(bytes, (byte[]) map.get("b"));
        // The null and the Char values leave no entry.
        assertFalse(map.containsKey("n") || map.containsKey("c"));
        // getInt$default is Kotlin's bridge for default arguments, and its last value is a mask.
        // With 0 the 9 passed in is used; with 2 the declared default of the second parameter is
        // used, which reads 0 for a missing key.
        assertEquals(2, MmkvStore.getInt$default(m, "i", 9, 0));
        assertEquals(9, MmkvStore.getInt$default(m, "none", 9, 0));
        assertEquals(0, MmkvStore.getInt$default(m, "none", 9, 2));
        com.tencent.mmkv.MMKV keep = MmkvStore.mmkv;
        // With mmkv null, getInt returns the passed default of 9 even for the stored key i. The
        // finally block puts the instance back for later tests.
        MmkvStore.mmkv = null;
        try {
            assertEquals(9, MmkvStore.getInt$default(m, "i", 9, 0));
        } finally {
            MmkvStore.mmkv = keep;
        }
    }

    @Test
    public void pingLoopbackAndUnresolvableHost() {
        // Loopback answers with a time that is not negative; a name that cannot be resolved gives
        // -1.
        assertTrue(PingUtils.ping("127.0.0.1") >= 0);
        assertEquals(-1, PingUtils.ping("no-such-host.invalid"));
    }

    static class Item implements Pools.Poolable {
        /**
         * Each item carries a DefaultPoolState that the test reads to follow isReleased.
         */
        final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();
        public PoolState getPoolState() { return state; }
    }

    @Test
    public void poolsReuseReleasedAndResetLists() {
        g.i.k.c<Item> pool = Pools.create(1, Item::new);
        Item a = pool.b();
        assertFalse(a.state.isReleased);
        assertTrue(pool.a(a));
        assertTrue(a.state.isReleased);
        assertSame(a, pool.b());
        assertFalse(a.state.isReleased);
        Item b = pool.b();
        assertNotSame(a, b);
        assertTrue(pool.a(a));
        assertFalse(pool.a(b));
        // This pool is a FactoryPool with ListResetter: the list comes back empty, and the same
        // instance is handed out again.
        g.i.k.c<List<Integer>> lists = new Pools.FactoryPool<List<Integer>>(new g.i.k.e_2<>(1), ArrayList::new, new ListResetter());
        List<Integer> l = lists.b();
        l.add(1);
        assertTrue(lists.a(l));
        assertTrue(l.isEmpty());
        assertSame(l, lists.b());
    }

    @Test
    public void functionRunnableRunsItsFunction() {
        int[] runs = {0};
        // The lambda returns Unit.INSTANCE because Java sees the Kotlin function type as returning
        // Unit. One run increments the counter once.
        new FunctionRunnable(() -> { runs[0]++; return Unit.INSTANCE; }).run();
        assertEquals(1, runs[0]);
    }

    @Test
    public void stringUtilsTexts() {
        assertEquals("a1b2", StringUtils.concatIntAndStrings(1, "a", 1, "b", 2));
        assertEquals(10f, StringUtils.scaleOffset(5, 2, 3, 1), 0);
        assertEquals(11, StringUtils.scaleIntOffset(7, 3, 2, 1));
        assertEquals("xStringpStringi", StringUtils.appendSimpleNames(String.class, new StringBuilder("x"), "p", "i"));
        // A null argument is written as the text null, as in null1 and anullb.
        assertEquals("null1", StringUtils.concatWithInt(null, 1));
        assertEquals("anullb", StringUtils.concatFragment("a", null, "b"));
        assertEquals("a1b2", StringUtils.concatIntPair("a", 1, "b", 2));
        assertEquals(6, StringUtils.lengthPlusInt(null, 2));
        assertEquals("xab", StringUtils.appendTwo(new StringBuilder("x"), "a", "b"));
        assertEquals("abcde", StringUtils.newBuilderWith4(0, "a", "b", "c", "d").append("e").toString());
        assertEquals("a1b", StringUtils.newBuilderWithInt("a", 1, "b").toString());
        assertEquals("y", StringUtils.getListItem(i.g.b.b.e.d.l0.a, 1, Arrays.asList("x", "y"), 1));
        assertThrows(IndexOutOfBoundsException.class, () -> StringUtils.getListItem(i.g.b.b.e.d.l0.b, 1, Arrays.asList("x"), 1));
        assertTrue(StringUtils.remoteException("m", null) instanceof RemoteException);
        Parcel parcel = Parcel.obtain();
        i.g.b.b.c.b<String> binder = new i.g.b.b.c.b<>("v");
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        // The binder written into the parcel comes back as the same object.
        assertSame(binder, StringUtils.readBinderInterface(parcel));
        // Parcel.obtain handing out the same parcel again shows that readBinderInterface recycled
        // it into the pool.
        assertSame(parcel, Parcel.obtain());
    }
}
