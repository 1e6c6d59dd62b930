/*
 * Defines a zzau subclass with no fields in the routing package. dynamicMethod, keyed by zzau$zzf
 * ordinal, yields the default instance, a new Payload, a PayloadBuilder, a lazily built parser or
 * an empty field table.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class Payload extends zzau<Payload, PayloadBuilder> {
  private static volatile zzcn<Payload> parser;
  public static final Payload defaultInstance = new Payload();
  
  static {
    // Comes after the defaultInstance initializer, so zza gets the real object, not null.
    zzau.zza(Payload.class, defaultInstance);
  }
  
  @Override
  public final Object dynamicMethod(zzau$zzf method, zzau argument) {
    switch (method.ordinal()) {
      default: 
        // Any ordinal outside 0 to 6 lands here.
        throw new UnsupportedOperationException();
      case 6: 
        {
          zzcn result = parser;
          if (result == null) {
            synchronized (Payload.class)
            {
              // Rereads parser under the lock so only the first of several racing threads creates
              // one.
              result = parser;
              if (result == null)
              {
                result = new zzau$zzc<>(defaultInstance);
                parser = result;
              }
            }
          }
          return result;
        }
      case 5: 
        return defaultInstance;
      case 4: 
        return new PayloadBuilder(defaultInstance);
      case 3: 
        return new Payload();
      case 2: 
        return zza(defaultInstance, "", new Object[0]);
      case 1: 
        return null;
      case 0: 
        return Byte.valueOf((byte)1);
    }
  }
}
