/*
 * Abstract ListenableWorker base whose constructor passes a null context and null worker
 * parameters.
 */
package com.google.android.libraries.maps.aq;

import androidx.work.ListenableWorker;

public abstract class zza extends ListenableWorker {
  protected zza() {
    super(null, null);
  }

  @Override
  public final void onStopped() {
    throw new NoSuchMethodError();
  }
}
