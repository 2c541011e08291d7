// Stand-in for Tencent MMKV (k init, c default store, a read int, h/e/i/f/g/d/j write): one typed
// key-value map saved to <filesDir>/mmkv/mmkv.default on each change; each k re-binds it to that app's file.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Before k is called, c returns null here, whereas MMKV throws IllegalStateException; and each
 * write rewrites the whole map to the file with Java serialization instead of MMKV's memory-mapped
 * append.
 */
public class MMKV {
    private static MMKV store;
    private HashMap<String, Object> map = new HashMap<>();
    private File file;

    public static synchronized String k(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        if (store == null) {
            store = new MMKV();
        }
        store.bind(new File(dir, "mmkv.default"));
        return dir.getPath();
    }

    public static synchronized MMKV c() {
        return store;
    }

    @SuppressWarnings("unchecked")
    private synchronized void bind(File f) {
        file = f;
        map = new HashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            map = (HashMap<String, Object>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // no file yet (or unreadable): start empty
        }
    }

    private boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(map);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized boolean put(String key, Object value) {
        map.put(key, value);
        return save();
    }

    public synchronized int a(String key, int defaultValue) {
        Object v = map.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = map.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public boolean h(String key, String value) {
        return put(key, value);
    }

    public boolean e(String key, float value) {
        return put(key, value);
    }

    public boolean i(String key, boolean value) {
        return put(key, value);
    }

    public boolean f(String key, int value) {
        return put(key, value);
    }

    public boolean g(String key, long value) {
        return put(key, value);
    }

    public boolean d(String key, double value) {
        return put(key, value);
    }

    public boolean j(String key, byte[] value) {
        return put(key, value);
    }

    public synchronized void clearAll() {
        map.clear();
        save();
    }
}
