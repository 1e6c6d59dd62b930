/*
 * Fixed map coordinates: a default center, the zero latitude and longitude origin, and a list of
 * four store points built once when the class loads.
 */
package app.constants;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MapLocations {
    public static final LatLng defaultCenter = new LatLng(36.641136, -80.842855);
    public static final LatLng origin = new LatLng(0.0, 0.0);
    public static final List storeLocations;

    static {
        LatLng[] lngs = new LatLng[4];
        lngs[0] = new LatLng(40.15875680807125, -88.23269390729281);
        lngs[1] = new LatLng(50.12429952732203, -79.61849262993628);
        lngs[2] = new LatLng(39.92889451736036, -71.91407695436592);
        lngs[3] = new LatLng(25.139397048389768, -80.77850555025988);
        // listOf keeps the array order, so index 0 is the first point set above.
        storeLocations = CollectionsKt.listOf(lngs);
    }
}
