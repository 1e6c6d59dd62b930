/*
 * Gathers the fine and coarse Android location permission names into one shared array, fine first.
 */
package app.constants;

public abstract class LocationPermissions {
    public static final String[] permissions;

    static {
        permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }
}
