/*
 * Dagger factory that builds a new StateHolder on every get, pulling a source, a coroutine
 * context, preferences, a state store and a marker from its providers.
 */
package app.state;

import app.catalog.Source;
import app.factory.provider.ReporterSupplier;
import app.prefs.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory {
   public final Provider controllerProvider;
   public final Provider dispatcherProvider;
   public final Provider markerProvider;
   public final Provider sourceProvider;
   public final Provider storeProvider;

   public ScreenStateFactory(Factory dispatcherProvider, Provider sourceProvider, Provider storeProvider, Provider controllerProvider) {
      ReporterSupplier defaultMarker = Defaults.DEFAULT_CONFIG;
      this.sourceProvider = sourceProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.storeProvider = storeProvider;
      this.controllerProvider = controllerProvider;
      // The marker provider is fixed to the shared Defaults instance rather than injected, so each
      // holder gets whatever that supplier returns.
      this.markerProvider = defaultMarker;
   }

   public Object get() {
      Object value = this.sourceProvider.get();
      Source source = (Source)value;
      value = this.dispatcherProvider.get();
      kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext)value;
      value = this.storeProvider.get();
      // storeProvider supplies the Preferences and controllerProvider the StateStore; a value of
      // any other type fails its cast.
      Preferences preferences = (Preferences)value;
      value = this.controllerProvider.get();
      StateStore stateStore = (StateStore)value;
      value = this.markerProvider.get();
      EmptyMarker marker = (EmptyMarker)value;
      return new StateHolder(source, context, preferences, stateStore, marker);
   }
}
