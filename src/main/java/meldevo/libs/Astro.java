package meldevo.libs;

import anywheresoftware.b4a.BA;

/**
 * Sunrise and sunset from the standard sunrise equation, with the sun's centre 90.833 degrees from
 * the zenith (refraction and the sun's radius included).
 */
@BA.ShortName("Astro")
public class Astro {
    private static final double ZENITH = 90.833;

    /**
     * Returns {sunrise, sunset} on day d of month m in year y, at latitude lat and longitude lon
     * (degrees, east positive), as local "HH:mm" for a zone tz hours ahead of UTC.
     */
    public String[] Sun(int d, int m, int y, double lat, double lon, double tz) {
        int n = dayOfYear(d, m, y);
        return new String[] {toHHmm(eventTime(n, lat, lon, true) + tz), toHHmm(eventTime(n, lat, lon, false) + tz)};
    }

    /** The Julian day of the moment ticks (milliseconds since 1/1/1970 UTC), moved on by hours. */
    public double Julianday2(long ticks, double hours) {
        return ticks / 86400000.0 + 2440587.5 + hours / 24.0;
    }

    private int dayOfYear(int d, int m, int y) {
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        boolean leap = (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
        return before[m - 1] + d + (leap && m > 2 ? 1 : 0);
    }

    /** UTC hour of sunrise or sunset on day n of the year. */
    private double eventTime(int n, double lat, double lon, boolean rising) {
        double lngHour = lon / 15;
        double t = n + ((rising ? 6 : 18) - lngHour) / 24;
        // the sun's mean anomaly and true longitude
        double meanAnomaly = 0.9856 * t - 3.289;
        double l = normalize(meanAnomaly + 1.916 * sinD(meanAnomaly) + 0.020 * sinD(2 * meanAnomaly) + 282.634, 360);
        // right ascension, in the same quadrant as l, in hours
        double ra = normalize(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(l)))), 360);
        ra = (ra + Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90) / 15;
        double sinDec = 0.39782 * sinD(l);
        double cosDec = Math.cos(Math.asin(sinDec));
        double cosH = (Math.cos(Math.toRadians(ZENITH)) - sinDec * sinD(lat)) / (cosDec * Math.cos(Math.toRadians(lat)));
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
        h = (rising ? 360 - h : h) / 15;
        double localMeanTime = h + ra - 0.06571 * t - 6.622;
        return normalize(localMeanTime - lngHour, 24);
    }

    private static double sinD(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double normalize(double value, double range) {
        return ((value % range) + range) % range;
    }

    private static String toHHmm(double hours) {
        int minutes = (int) Math.round(normalize(hours, 24) * 60) % (24 * 60);
        return String.format(java.util.Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
