/*
 * Plain holder for a contact id, name and number. The id has no getter and toString leaves it out.
 */
package com.torlenor.magiccallerScreen.model;

/**
 * One phone number of a contact, as read from the contacts provider.
 */
public class MyContactModel {
    String id;
    String name;
    String number;

    public MyContactModel(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        // Prints only the name and number, for logging.
        return "MyContactModel{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
