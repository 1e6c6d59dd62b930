/*
 * Gathers two ints, a zzbg list of WaypointEntry values, and references to other message types
 * from this package and from the config, model and routeinput packages. dynamicMethod dispatches
 * by ordinal and keeps a per-instance byte for cases 0 and 1. The static block also builds
 * routeExtension, linking RequestContainer.defaultInstance with this class's defaultInstance.
 * Because of that, initializing RouteRequest triggers RequestContainer's class initialization if
 * it has not yet run.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.config.Config;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzd;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzau$zzg;
import com.google.android.libraries.maps.lv.zzbg;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.lv.zzcr;
import com.google.android.libraries.maps.model.Criteria;
import com.google.android.libraries.maps.model.Extras;
import com.google.android.libraries.maps.model.RequestContainer;
import com.google.android.libraries.maps.model.RequestLocale;
import com.google.android.libraries.maps.routeinput.WaypointEntry;

public final  class RouteRequest extends zzau<RouteRequest, RouteRequestBuilder> {
  private RouteRequest() {
  }

  /**
   * 2 is a value case 1 never writes, so it shows that case 1 has not run on this object.
   */
  private byte memoizedIsInitialized = 2;

  // Cases are the ordinals of the requested operation.
  @Override
  public final Object
  dynamicMethod(zzau$zzf method, zzau arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        // A non-null arg1 stores 1 and a null one stores 0; case 0 later returns exactly that
        // value.
        byte isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = isInitialized;
        return null;
      }
      case 2: {
        // Twelve strings and WaypointEntry.class, beside twelve public instance fields;
        // WaypointEntry is also the element type of waypoints.
        Object[] objects = new Object[] { "", "", "", "",
            WaypointEntry.class, "",
            "", "", "", "", "", "",
            ""
        };
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new RouteRequest();
      }
      case 4: {
        return new RouteRequestBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        zzcn parser = RouteRequest.parser;
        if (parser == null) {
          synchronized (RouteRequest.class) {
            parser = RouteRequest.parser;
            if (parser == null) {
              RouteRequest.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public int flags;

  public Waypoint waypoint;

  public Criteria criteria;

  public Extras extras;

  public Summary summary;

  public int limit;

  public Source source;

  public Preferences preferences;

  public Config config;

  /**
   * Each new instance takes whatever zzcr.zzb holds at that moment; the raw zzbg cast lets it be
   * stored under the WaypointEntry type.
   */
  public zzbg<WaypointEntry> waypoints =
      (zzbg) zzcr.zzb;

  public RequestLocale locale;

  public  Options options;

  public static final
  zzau$zzg<RequestContainer,
        RouteRequest> routeExtension;

  public static final RouteRequest defaultInstance;
  private static volatile zzcn<RouteRequest> parser;

  static {
      RouteRequest defaultInstance1 = new RouteRequest();
    defaultInstance = defaultInstance1;
    zzau.zza(RouteRequest.class, defaultInstance1);
    RequestContainer containingDefaultInstance = RequestContainer.defaultInstance;
    zzau$zzd extensionDescriptor = new zzau$zzd(
            67);
    // Built after defaultInstance is assigned, so both RouteRequest arguments here are the
    // non-null default instance.
    routeExtension = new zzau$zzg<>(
        containingDefaultInstance,
        defaultInstance,
            defaultInstance,
        extensionDescriptor);
  }
}
