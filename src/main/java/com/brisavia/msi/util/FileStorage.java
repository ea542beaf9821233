/*
 * Stores Java-serialized objects in the app's private files and resolves files inside private app
 * directories from a "directory/name" path. saveObject and loadObject pair up by file name, and
 * both report IO and class errors through Logger instead of throwing. getFile, getFileUri and
 * exists split the path at the slash in the same way, and deleteRecursively removes a file tree
 * depth-first.
 */
package com.brisavia.msi.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileStorage {

    private static final String TAG = "n";

    /**
     * Saves object to the file with given name.
     * @param context Context
     * @param fileName String
     * @param object Save object
     *
     */
    public static void saveObject(Context context, final String fileName, Object object) {
        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name, so each save keeps only the
            // latest object.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            // The object graph must be serializable; a NotSerializableException is an IOException,
            // so it is logged rather than propagated.
            os.writeObject(object);
        } catch (IOException e) {
            Logger.error(TAG, Log.getStackTraceString(e));
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.error(TAG, Log.getStackTraceString(e));
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    Logger.error(TAG, Log.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * Loads object from the file with given name.
     * @param context Context
     * @param fileName String
     *
     */
    public static Object loadObject(Context context, final String fileName) {
        FileInputStream fis = null;
        ObjectInputStream is = null;
        Object object = null;
        try {
            fis = context.openFileInput(fileName);
            is = new ObjectInputStream(fis);
            // Stays null when the file is missing, unreadable or names a class absent at runtime;
            // callers cast the result themselves.
            object = is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Logger.error(TAG, Log.getStackTraceString(e));
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger.error(TAG, Log.getStackTraceString(e));
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.error(TAG, Log.getStackTraceString(e));
                }
            }
        }
        return object;
    }

    /**
     * Method to get URI to local file location.
     */
    public static Uri getFileUri(Context context, String imagePath) {
        // Expects "directory/name": "photos/a.jpg" gives directory photos and file a.jpg, and any
        // segments after the second are dropped.
        String[] svs = imagePath.split("/"); // [directory] / [photoPath]

        // getDir creates the private directory when it does not exist yet.
        File directory = context.getDir(svs[0], Context.MODE_PRIVATE);
        File photo = new File(directory, svs[1]);

        return Uri.fromFile(photo);
    }

    /**
     * Method to get file object from local directory for given path.
     */
    public static File getFile(Context context, final String pathName, String path) {
        // A bare name is used as it stands, so both "photos/a.jpg" and "a.jpg" resolve to a.jpg
        // inside pathName.
        if (path.contains("/")) {
            path = path.split("/")[1]; // [directory] / [photoPath]
        }
        File directory = context.getDir(pathName, Context.MODE_PRIVATE);
        return new File(directory, path);
    }

    public static void deleteRecursively(File file) {
        // Children are deleted first because File.delete only removes empty directories.
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursively(child);

        file.delete();
    }

    public static boolean exists(Context context, final String pathName, String path) {
        return getFile(context, pathName, path).exists();
    }
}
