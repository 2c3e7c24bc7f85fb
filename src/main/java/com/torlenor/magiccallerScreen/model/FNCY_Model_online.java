/*
 * A plain mutable value object: the constructor sets every field and the setters change them with
 * no checks, so percentage is not limited to any range and filename may be null.
 */
package com.torlenor.magiccallerScreen.model;

/**
 * Holds one file entry: its name, a checked flag and a percentage.
 */
public class FNCY_Model_online {
    String filename;
    boolean check;
    int percentage;


    public FNCY_Model_online( String filename, boolean check, int percentage) {
        this.filename = filename;
        this.check = check;
        this.percentage = percentage;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        // Produces a debug string, for example FNCY_Model_online{filename='a.mp4', check=true,
        // percentage=40}.
        return "FNCY_Model_online{" +
                "filename='" + filename + '\'' +
                ", check=" + check +
                ", percentage=" + percentage +
                '}';
    }

}
