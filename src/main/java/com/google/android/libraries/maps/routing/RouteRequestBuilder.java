/*
 * Builder type for RouteRequest; RouteRequest.dynamicMethod makes one around
 * RouteRequest.defaultInstance for ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class RouteRequestBuilder extends zzau$zza<RouteRequest, RouteRequestBuilder> {
  public RouteRequestBuilder(zzau defaultInstance) {
    super(defaultInstance);
  }
}
