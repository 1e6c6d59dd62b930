/*
 * Defines a zzau subclass that carries a Bounds header, a Bands value, several int fields and
 * three zzbc lists, plus a shared IntegerKeyConverter. dynamicMethod answers by zzau$zzf ordinal
 * with the default instance, a new Response2, a ResponseBuilder, a parser created once on demand,
 * or a field table built from strings and six code sets.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.codes.ExternalCodeSetAccessor;
import com.google.android.libraries.maps.codes.ZeroOrOneAccessor;
import com.google.android.libraries.maps.codes.ZeroToFourOr16Accessor;
import com.google.android.libraries.maps.codes.ZeroToSixteenAccessor;
import com.google.android.libraries.maps.codes.ZeroToTwoAccessor;
import com.google.android.libraries.maps.codes.ZeroToTwoIndexedAccessor;
import com.google.android.libraries.maps.common.Bands;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzaw;
import com.google.android.libraries.maps.lv.zzbc;
import com.google.android.libraries.maps.lv.zzbe;
import com.google.android.libraries.maps.lv.zzcn;

public final class Response2 extends zzau<Response2, ResponseBuilder> {
  private static volatile zzcn<Response2> parser;
  /**
   * Created before defaultInstance, because static fields initialize from top to bottom.
   */
  public static final zzbe<Integer, Object> converter = new IntegerKeyConverter();
  public static final Response2 defaultInstance = new Response2();
  public int bitField0_;
  public Bounds header_;
  public int code_;
  public int total_;
  public int count_;
  public int offset_;
  public Bands bands_;
  public int limit_;
  public zzbc items_ = zzaw.zzb;
  /**
   * Copies the reference held in items_, so all three lists start as the same zzaw.zzb object.
   * items_ must be declared first, or this would read null.
   */
  public zzbc keys_ = this.items_;
  public zzbc tags_ = this.items_;
  
  static {
    // Runs last among the static steps, after converter and defaultInstance exist.
    zzau.zza(Response2.class, defaultInstance);
  }
  
  private Response2() {}
  
  @Override
  public final Object dynamicMethod(zzau$zzf method, zzau argument) {
    switch (method.ordinal()) {
      default: 
        throw new UnsupportedOperationException();
      case 6: 
        {
          zzcn result = parser;
          if (result == null) {
            synchronized (Response2.class)
            {
              // Rechecks under the class lock so that a parser already built by another thread is
              // reused.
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
        return new ResponseBuilder(defaultInstance);
      case 3: 
        return new Response2();
      case 2: 
        // Passes zza the default instance, a string and an array that mixes strings with the code
        // sets of six accessor classes, in this order.
        return zza(defaultInstance, "", new Object[] { "", "", ExternalCodeSetAccessor.codeSet(), "", ZeroToSixteenAccessor.codeSet(), "", "", ZeroToTwoIndexedAccessor.codeSet(), "", ZeroOrOneAccessor.codeSet(), "", ZeroToFourOr16Accessor.codeSet(), "", ZeroToTwoAccessor.codeSet(), "", "", "" });
      case 1: 
        return null;
      case 0: 
        return Byte.valueOf((byte)1);
    }
  }
}
