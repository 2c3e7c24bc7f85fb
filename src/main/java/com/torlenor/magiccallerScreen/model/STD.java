package com.torlenor.magiccallerScreen.model;

/**
 * One row of the STD and ISD code lists: an id, the dialling code and the place it belongs to (a
 * city for STD codes, a country for ISD codes).
 */
public class STD {
    /**
     * STD_Codes_Activity sets this to the row's index in its list.
     */
    int id;
    String stdcode;
    String cityname;

    public STD(int id, String stdcode, String cityname) {
        this.id = id;
        this.stdcode = stdcode;
        this.cityname = cityname;
    }

    public int getId() {
        return id;
    }

    public String getStdcode() {
        return stdcode;
    }

    public String getCityname() {
        return cityname;
    }
}
