package com.bradaza.hydraclient.utils;

import java.util.Locale;

public class Protection_Converter {

    /**
     * The VPN's virtual location code (lower-case ISO 3166 code) for a country given by its code
     * or English name, e.g. "US" or "United States" give "us". Anything else is passed on as is.
     */
    public static String getCountryCode(String country) {
        // A null input gives null.
        if (country == null) {
            return null;
        }
        String value = country.trim();
        // Compares the trimmed input, ignoring case, with each code and its English name. For
        // example, " germany " gives "de". With no match, the trimmed input is returned.
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(value)
                    || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(value)) {
                return code.toLowerCase(Locale.US);
            }
        }
        return value;
    }
}
