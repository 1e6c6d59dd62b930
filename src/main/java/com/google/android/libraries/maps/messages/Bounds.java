/*
 * Defines a zzau subclass with five int fields. dynamicMethod picks its reply by the ordinal of a
 * zzau$zzf and returns the shared default, a new instance, a BoundsBuilder, a lazily built parser
 * or a field table.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.common.DeliveryFee2;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class Bounds extends zzau<Bounds, BoundsBuilder> {
  private static volatile zzcn<Bounds> parser;
  public static final Bounds defaultInstance = new Bounds();
  public int first_;
  public int second_;
  public int third_;
  public int fourth_;
  public int fifth_;

  static {
    // This block must come after the defaultInstance assignment, because static initializers run
    // in textual order; placed earlier, zza would receive null.
    zzau.zza(Bounds.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(zzau$zzf method, zzau argument) {
    switch (method.ordinal()) {
      default: 
        throw new UnsupportedOperationException();
      case 6: 
        {
          zzcn result = parser;
          if (result == null) {
            synchronized (Bounds.class)
            {
              // Reading parser again under the lock stops two racing threads from each storing a
              // new parser.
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
        return new BoundsBuilder(defaultInstance);
      case 3: 
        return new Bounds();
      case 2: 
        // Passes the default instance, a string and an array ending in DeliveryFee2's code set to
        // the inherited zza.
        return zza(defaultInstance, "", new Object[] { "", "", "", "", "", DeliveryFee2.codeSet() });
      case 1: 
        return null;
      case 0: 
        return Byte.valueOf((byte)1);
    }
  }
}
