package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class LabelBuilder
  extends zzau$zza<Label, LabelBuilder>
{
  public LabelBuilder(zzau defaultInstance)
  {
    super(defaultInstance);
  }
}
