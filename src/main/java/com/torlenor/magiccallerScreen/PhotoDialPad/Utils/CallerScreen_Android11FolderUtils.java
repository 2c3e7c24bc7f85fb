package com.torlenor.magiccallerScreen.PhotoDialPad.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Folder helpers for the dialer backgrounds under the public Pictures folder.
 */
public class CallerScreen_Android11FolderUtils {

    /**
     * Writes bmp as a JPEG named fileName into dirPath (created if missing) and lets the media
     * scanner know of it. Returns the written file, or null when there is no bitmap or the write
     * fails.
     */
    public static File saveimagejpg(Context context, Bitmap bmp, String dirPath, String fileName) {
        if (bmp == null) {
            Log.e("TAG", "saveimagejpg: no bitmap to save");
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, opening the
            // stream throws and the method returns null.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // A file of the same name is overwritten. try-with-resources closes the stream even when
        // the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The scan runs asynchronously, so the gallery may show the file a little later.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }

    /**
     * Creates Pictures/<appName> if it is missing and returns its path.
     */
    public static String create_folder(String appName) {
        // A folder named appName under the shared Pictures directory.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + appName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * The files in the folder at path, or null when it is not a readable folder.
     */
    public static ArrayList<File> getfolderdata(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null for a path that is missing, not a folder, or unreadable. An empty
        // folder gives an empty list.
        if (files == null) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(files));
    }
}
