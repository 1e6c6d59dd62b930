/*
 * Defines a zzau subclass holding an int bit field, an int kind and a zzbc list that starts as
 * zzaw.zzb. dynamicMethod replies by zzau$zzf ordinal with the default instance, a new Label, a
 * LabelBuilder, a lazily created parser or a field table.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.codes.ExternalCodeSetAccessor;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzaw;
import com.google.android.libraries.maps.lv.zzbc;
import com.google.android.libraries.maps.lv.zzcn;

public final class Label extends zzau<Label, LabelBuilder> {
  private static volatile zzcn<Label> parser;
  public static final Label defaultInstance = new Label();
  public int bitField0_;
  public int kind_;
  public zzbc values_ = zzaw.zzb;

  static {
    zzau.zza(Label.class, defaultInstance);
  }

  /**
   * The constructor is private, so code outside the class cannot call new Label() directly.
   */
  private Label() {}

  @Override
  public final Object dynamicMethod(zzau$zzf method, zzau argument) {
    switch (method.ordinal()) {
      default: 
        throw new UnsupportedOperationException();
      case 6: 
        {
          zzcn result = parser;
          if (result == null) {
            synchronized (Label.class)
            {
              // The second read under the lock makes racing threads share one parser instead of
              // each storing their own.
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
        return new LabelBuilder(defaultInstance);
      case 3: 
        return new Label();
      case 2: 
        return zza(defaultInstance, "", new Object[] { "", "", ExternalCodeSetAccessor.codeSet(), "" });
      case 1: 
        return null;
      case 0: 
        // Case 0 always reports 1 here, unlike Options, which returns a stored flag.
        return Byte.valueOf((byte)1);
    }
  }
}
