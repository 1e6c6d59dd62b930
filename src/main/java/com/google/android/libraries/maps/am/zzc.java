/*
 * Lifecycle events that zzb logs as the "state" field.
 */
package com.google.android.libraries.maps.am;

enum zzc {
  ON_CREATE,
  ON_START,
  ON_RESUME,
  ON_PAUSE,
  ON_STOP,
  ON_DESTROY_VIEW,
  ON_DESTROY
}
