package com.google.android.libraries.maps.ad;

import menu.MenuCategory;
import menu.MenuEditor;

public abstract class zza {

  /**
   * Every editor built by the sized factory shares this one listener instance.
   */
  private static final zzi<Object> zza = new zzc();

  public static <T> MenuEditor zza(int size, zzd<T> callback) {
    MenuCategory category = new MenuCategory(size);
    // This overload reuses the shared static listener, while the no-argument one creates a fresh
    // listener per editor.
    zzi listener = zza;
    return new zzg<>(category, callback, listener);
  }

  /**
   * Same as {@link #zza(int, zzd)} with a size of 20 and its own callback and listener.
   */
  public static <T> MenuEditor zza() {
    MenuCategory category = new MenuCategory(20);
    zzb callback = new zzb();
    zze listener = new zze();
    return new zzg<>(category, callback, listener);
  }
}
