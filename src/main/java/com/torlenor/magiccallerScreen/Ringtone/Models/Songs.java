package com.torlenor.magiccallerScreen.Ringtone.Models;

/**
 * One .mp3 found on storage: its absolute path and its file name (with ".mp3") as title.
 */
public class Songs {
    private final String path;
    private final String title;

    public Songs(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
