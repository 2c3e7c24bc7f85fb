package com.bradaza.hydraclient.utils;

import java.util.Locale;

public class VPNPRXY_Converter {

    /** Elapsed time as HH:MM:SS. */
    public static String convertmilliSecondsToHMmSs(long millis) {
        // The sub-second remainder is dropped and hours do not wrap. For example, 90061000 ms
        // gives "25:01:01".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /** Bytes as "812 B", "1.5 KiB" (si=false, steps of 1024) or "1.5 kB" (si=true, steps of 1000). */
    public static String humanReadableByteCountOld(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp is the highest power of unit not above bytes. For example, 1536 with unit 1024 gives
        // exp 1 and "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
