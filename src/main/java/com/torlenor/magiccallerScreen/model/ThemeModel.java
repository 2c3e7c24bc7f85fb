/*
 * Parcelable value for a button theme, so it can pass through Intents and bundles. The three ints
 * are written and read in the same fixed order.
 */
package com.torlenor.magiccallerScreen.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A call-screen button theme: the accept and reject drawable ids and how many buttons it shows
 * (1 or 2).
 */
public class ThemeModel implements Parcelable {
    int answerCall;
    int rejectCall;
    int buttons;

    public ThemeModel(int answerCall, int rejectCall, int buttons) {
        this.answerCall = answerCall;
        this.rejectCall = rejectCall;
        this.buttons = buttons;
    }

    protected ThemeModel(Parcel in) {
        // Reads answer, reject and then buttons, the order writeToParcel writes them. Changing one
        // order without the other would swap the fields.
        this(in.readInt(), in.readInt(), in.readInt());
    }

    public int getAnswerCall() {
        return answerCall;
    }

    public int getRejectCall() {
        return rejectCall;
    }

    public int getButtons() {
        return buttons;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerCall);
        dest.writeInt(rejectCall);
        dest.writeInt(buttons);
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the parcel, so there are no special contents to report.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild ThemeModel objects and arrays from a
     * Parcel.
     */
    public static final Creator<ThemeModel> CREATOR = new Creator<ThemeModel>() {
        @Override
        public ThemeModel createFromParcel(Parcel in) {
            return new ThemeModel(in);
        }

        @Override
        public ThemeModel[] newArray(int size) {
            return new ThemeModel[size];
        }
    };
}
