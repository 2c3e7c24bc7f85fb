package com.torlenor.magiccallerScreen.model;

import java.io.File;

/**
 * A video file on storage with the checked flag of the local video list.
 */
public class FileSelectionModel extends File {
    /**
     * equals and hashCode come from File and compare the path only, so this flag does not affect
     * them.
     */
    boolean isChecked;

    public FileSelectionModel(String absolutePath, boolean isChecked) {
        super(absolutePath);
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        return super.toString() + ", checked=" + isChecked;
    }
}
