/*
 * Groups the MyContactModel rows of one contact name under a checked flag. The flag starts false
 * and is inherited from MyCheckBoxModel.
 */
package com.torlenor.magiccallerScreen.model;

import com.torlenor.magiccallerScreen.utils.MyCheckBoxModel;

import java.util.ArrayList;

/**
 * All numbers of one contact name, with the checked flag the contact list toggles.
 */
public class CombineContactModel extends MyCheckBoxModel {
    String name;
    ArrayList<MyContactModel> contacts;

    public CombineContactModel(String name, ArrayList<MyContactModel> contacts) {
        super(false);
        this.name = name;
        // Keeps the list reference it is given, so later changes the caller makes to that list
        // show here.
        this.contacts = contacts;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MyContactModel> getContacts() {
        return contacts;
    }

    /** The numbers, one per line. */
    public String getContactString() {
        StringBuilder builder = new StringBuilder();
        for (MyContactModel contact : contacts) {
            // A newline goes only between numbers. For numbers 111 and 222 the result is
            // "111\n222"; an empty list gives "".
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(contact.getNumber());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "CombineContactModel{" +
                "name='" + name + '\'' +
                ", contacts=" + contacts +
                ", checked=" + isChecked() +
                '}';
    }
}
