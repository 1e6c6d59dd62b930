/*
 * MenuEditor whose constructor takes a category, callback and listener but keeps none of them.
 */
package com.google.android.libraries.maps.ad;

import menu.MenuCategory;
import menu.MenuEditor;

final class zzg<T> implements MenuEditor {
  public zzg(MenuCategory category, zzd callback, zzi listener) {}
}
