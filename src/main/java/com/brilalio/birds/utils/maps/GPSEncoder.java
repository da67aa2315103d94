package com.brilalio.birds.utils.maps;

/**
 * Writes one coordinate in degrees, minutes and seconds, e.g. -6.30159527 as -6°18'5.74".
 */
public class GPSEncoder {

    public static String getFormat(double coordinate) {
        // Rounded once to hundredths of a second, so seconds never show as 60.
        long hundredths = Math.round(Math.abs(coordinate) * 360000);
        long degrees = hundredths / 360000;
        long minutes = hundredths % 360000 / 6000;
        long seconds = hundredths % 6000;
        return (coordinate < 0 ? "-" : "") + degrees + "°" + minutes + "'"
                + seconds / 100 + (seconds % 100 < 10 ? ".0" : ".") + seconds % 100 + "\"";
    }
}
