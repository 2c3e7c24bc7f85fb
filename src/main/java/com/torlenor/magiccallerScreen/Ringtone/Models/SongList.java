package com.torlenor.magiccallerScreen.Ringtone.Models;

/**
 * One created name ringtone: the file name shown in the list and the file's path.
 */
public class SongList {
    private final String name;
    private final String path;

    public SongList(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
