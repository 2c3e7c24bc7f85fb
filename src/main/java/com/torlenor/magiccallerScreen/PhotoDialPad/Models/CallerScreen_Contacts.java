package com.torlenor.magiccallerScreen.PhotoDialPad.Models;

/**
 * One phone contact row of the dialer: display name, number and the contact's thumbnail photo URI
 * (null when the contact has no photo).
 */
public class CallerScreen_Contacts {
    String name;
    String number;
    String photoURI;

    /**
     * No values are checked. photoURI is null for a contact without a photo, and callers must
     * allow for that.
     */
    public CallerScreen_Contacts(String name, String number, String photoURI) {
        this.name = name;
        this.number = number;
        this.photoURI = photoURI;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhotoURI() {
        return photoURI;
    }
}
