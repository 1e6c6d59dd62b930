/*
 * Defines a zzau subclass with no data fields. dynamicMethod, keyed by zzau$zzf ordinal, serves a
 * default instance, builders, a lazily created parser and an empty field table, and it also
 * records a one-byte flag through case 1 and reads it back in case 0.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class Options extends zzau<Options, OptionsBuilder> {
  private static volatile zzcn<Options> parser;
  public static final Options defaultInstance = new Options();
  /**
   * Starts at 2 and keeps that value until case 1 runs; after that it holds 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
  
  static {
    zzau.zza(Options.class, defaultInstance);
  }
  
  private Options() {}
  
  @Override
  public final Object dynamicMethod(zzau$zzf method, zzau argument) {
    switch (method.ordinal()) {
      default: 
        throw new UnsupportedOperationException();
      case 6: 
        {
          zzcn result = parser;
          if (result == null) {
            synchronized (Options.class)
            {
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
        return new OptionsBuilder(defaultInstance);
      case 3: 
        return new Options();
      case 2: 
        return zza(defaultInstance, "", new Object[0]);
      case 1: 
        // For example, a non-null argument stores 1 and a later case 0 returns 1, while a null
        // argument stores 0.
        this.memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
        return null;
      case 0: 
        return Byte.valueOf(this.memoizedIsInitialized);
    }
  }
}
