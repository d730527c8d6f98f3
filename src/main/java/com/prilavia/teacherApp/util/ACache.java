/*
 * Strings, Serializable objects and PNG bitmaps are all stored as files named by the hex of the
 * key's UTF-8 bytes. Every put goes through write, which prefixes the expiry line. Every get goes
 * through read, which strips that line and deletes the file once it has expired. A single instance
 * is made lazily on the application context by create. write, read and remove share the object
 * lock. A failed write is only printed, so a later read may find nothing.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prilavia.teacherApp.OnlineCourseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * File-backed key/value cache in the app's cache dir ("ACache"): one file per key, whose first
 * line holds the expiry time in millis (0 = never). An expired value reads as absent.
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    /**
     * Creates the directory up front so that write can open files in it directly.
     */
    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache create() {
        if (instance == null) {
            instance = get(OnlineCourseApplication.getInstance());
        }
        return instance;
    }

    private static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        StringBuilder name = new StringBuilder();
        // Each byte becomes two hex digits, so the key "ab" names the file 6162, and any key maps
        // to a usable file name.
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) name.append(String.format("%02x", b));
        return new File(dir, name.toString());
    }

    private synchronized void write(String key, byte[] data, int saveTimeSeconds) {
        // Example: 60 seconds at now=1,000,000 ms gives 1,060,000. A value of 0 or -1 gives 0,
        // which means no expiry. The 1000L keeps the product in long.
        long expiry = saveTimeSeconds > 0 ? System.currentTimeMillis() + saveTimeSeconds * 1000L : 0;
        byte[] head = (expiry + "\n").getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(head);
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored bytes after the expiry line, or null when the key is absent, unreadable or expired.
     */
    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        // The loop is needed because a single read may return fewer bytes than asked for.
        byte[] data = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
        } catch (Exception e) {
            return null;
        }
        int nl = 0;
        while (nl < data.length && data[nl] != '\n') nl++;
        // A file with no newline has no expiry line, so it reads as absent.
        if (nl == data.length) return null;
        long expiry = Long.parseLong(new String(data, 0, nl, StandardCharsets.UTF_8));
        // An expired file is deleted by the read that finds it.
        if (expiry > 0 && System.currentTimeMillis() > expiry) {
            f.delete();
            return null;
        }
        // Example: the file "0\nhi" gives nl=1, so rest is the 2 bytes after the newline.
        byte[] rest = new byte[data.length - nl - 1];
        System.arraycopy(data, nl + 1, rest, 0, rest.length);
        return rest;
    }

    public void put(String key, String value) {
        // -1 stores the value with no expiry.
        put(key, value, -1);
    }

    public void put(String key, String value, int saveTimeSeconds) {
        // A null value deletes the key instead of storing it.
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(StandardCharsets.UTF_8), saveTimeSeconds);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Objects, like bitmaps, are always stored with no expiry.
        write(key, bytes.toByteArray(), -1);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new java.io.ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            // Any deserialization error returns null, just as for a missing key.
            return null;
        }
    }

    public void put(String key, Bitmap value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        write(key, bytes.toByteArray(), -1);
    }

    public Bitmap getAsBitmap(String key) {
        byte[] data = read(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public synchronized boolean remove(String key) {
        // False when no file existed or it could not be deleted.
        return file(key).delete();
    }
}
