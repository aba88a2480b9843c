/*
 * Each accessor looks up the same private preferences file through the application instance and
 * reads or writes one key. Writes use apply(), so later reads in this process see the new value at
 * once while the disk write happens in the background. readObject and writeObject layer
 * serialization and Base64 text on top of the string accessors, under the same key.
 */
package com.brivofen.tuleyou.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.brivofen.tuleyou.app.base.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's settings, kept in one SharedPreferences file. Objects are stored as Base64 text of
 * their Java serialization.
 */
public class SpUtil {

    /**
     * Android keeps one in-memory instance per file name in a process, so looking it up on every
     * call still shares one state among all callers.
     */
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("tuleyou", Context.MODE_PRIVATE);
    }

    public static String readString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void writeString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean readBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void writeBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int readInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void writeInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Returns null when the stored text (or def) does not hold a serialized object.
     */
    public static Object readObject(String key, String def) {
        // Any failure, whether from Base64 decoding or from reading the object stream, is
        // swallowed into the null return.
        try {
            byte[] bytes = Base64.decode(readString(key, def), Base64.DEFAULT);
            return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeObject(String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the stream's buffered block data into the byte array; taking the
            // bytes before this could give an incomplete stream.
            out.close();
            writeString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            // On failure, for example a value that is not serializable, nothing is written and the
            // key keeps its previous value.
            e.printStackTrace();
        }
    }

    public static void removeSp(String key) {
        sp().edit().remove(key).apply();
    }
}
