/*
 * Computes great-circle distances with the haversine formula, and screens out coordinates that are
 * missing or sit at zero.
 */
package com.fennedex.android.kit.common.libs.geo;

public class GeoUtils {

    /**
     * Equatorial radius in kilometres, so getDistance returns kilometres.
     */
    public static final double EARTH_RADIUS = 6378.137;


    /**
     * Takes longitude before latitude for each point, the reverse of isValidLocation.
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double r1 = Math.toRadians(longitude1);
        double r2 = Math.toRadians(longitude2);

        double longitudeRel = r1 - r2;
        double latitudeRel = Math.toRadians(latitude1) - Math.toRadians(latitude2);

        double sinLongitudeSquare = Math.pow(Math.sin(longitudeRel / 2), 2);
        double sinLatitudeSquare = Math.pow(Math.sin(latitudeRel / 2), 2);

        double angle = Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2));

        double distance = 2 * Math.asin(Math.sqrt(sinLatitudeSquare + angle * sinLongitudeSquare));

        distance = distance * EARTH_RADIUS;
        return distance;
    }

    /**
     * 检测经纬度是否有效
     */
    public static boolean isValidLocation(Double latitude, Double longitude) {
        // Treats a value within 1e-6 of zero on either axis as an unset coordinate.
        return latitude != null && longitude != null
            && Math.abs(latitude) >= 1e-6
            && Math.abs(longitude) >= 1e-6;
    }
}
