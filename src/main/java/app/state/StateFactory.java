/*
 * Dagger factory that assembles a ScreenState from sixteen injected providers. Each get calls
 * every provider once, in constructor order from scope to enabled, casts each value to the type
 * ScreenState expects and returns a new instance. Several provider names differ from the types
 * they yield, so go by the casts, not the names, to see what each one supplies.
 */
package app.state;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.challenge.Logger;
import app.filter.NonNullCandidatePredicate;
import app.payment2.DismissHandler;
import app.payment2.FinishResultHandler;
import app.prefs.Preferences;
import app.storage.Storage;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import payment.sheet.state.SheetState;

public final class StateFactory implements Factory {
   public final Provider context;
   public final Provider controller;
   public final Provider debugEnabled;
   public final Provider enabled;
   public final Provider flowSource;
   public final Provider keys;
   public final Provider logger;
   public final Provider onEvent;
   public final Provider owner;
   public final Provider preferences;
   public final Provider reducer;
   public final Provider repository;
   public final Provider scope;
   public final Provider settings;
   public final Provider store;
   public final Provider stateFlow;

   /**
    * The last parameter is a dagger.internal.Provider, stored in a javax.inject.Provider field
    * like all the others.
    */
   public StateFactory(Provider scope, Provider owner, Provider repository, Provider flowSource, Provider stateFlow, Provider onEvent, Provider store, Provider context, Provider preferences, Provider controller, Provider settings, Provider debugEnabled, Provider keys, Provider reducer, Provider logger, dagger.internal.Provider enabled) {
      this.scope = scope;
      this.owner = owner;
      this.repository = repository;
      this.flowSource = flowSource;
      this.stateFlow = stateFlow;
      this.onEvent = onEvent;
      this.store = store;
      this.context = context;
      this.preferences = preferences;
      this.controller = controller;
      this.settings = settings;
      this.debugEnabled = debugEnabled;
      this.keys = keys;
      this.reducer = reducer;
      this.logger = logger;
      this.enabled = enabled;
   }

   public Object get() {
      Object value = this.scope.get();
      CoroutineScope coroutineScope = (CoroutineScope)value;
      value = this.owner.get();
      // owner must supply a LifecycleOwner; any other value fails the cast.
      LifecycleOwner savedStateOwner = (LifecycleOwner)value;
      value = this.repository.get();
      // repository yields the SheetState, flowSource the DismissHandler and stateFlow the
      // FinishResultHandler.
      SheetState sheetState = (SheetState)value;
      value = this.flowSource.get();
      DismissHandler dismissHandler = (DismissHandler)value;
      value = this.stateFlow.get();
      FinishResultHandler finishHandler = (FinishResultHandler)value;
      value = this.onEvent.get();
      Function1 eventHandler = (Function1)value;
      value = this.store.get();
      Storage storage = (Storage)value;
      value = this.context.get();
      Context appContext = (Context)value;
      value = this.preferences.get();
      Preferences prefs = (Preferences)value;
      value = this.controller.get();
      // controller yields the StateStore, settings the predicate, keys the Set and reducer the
      // StateHolder.
      StateStore stateStore = (StateStore)value;
      value = this.settings.get();
      NonNullCandidatePredicate predicate = (NonNullCandidatePredicate)value;
      value = this.debugEnabled.get();
      // Unboxing means a null from debugEnabled throws NullPointerException here; the same holds
      // for enabled below.
      boolean debug = (Boolean)value;
      value = this.keys.get();
      Set keySet = (Set)value;
      value = this.reducer.get();
      StateHolder stateHolder = (StateHolder)value;
      value = this.logger.get();
      Logger appLogger = (Logger)value;
      value = this.enabled.get();
      boolean isEnabled = (Boolean)value;
      // Arguments follow ScreenState's constructor order, which matches the order in which the
      // providers were read.
      return new ScreenState(coroutineScope, savedStateOwner, sheetState, dismissHandler, finishHandler, eventHandler, storage, appContext, prefs, stateStore, predicate, debug, keySet, stateHolder, appLogger, isEnabled);
   }
}
