/*
 * A coroutine body that asks the Places client for autocomplete predictions matching a query,
 * limited to US results and a given type filter. Running it only builds and sends the request. The
 * results arrive later through task listeners: on success an ActionDispatcher gets a fresh list
 * and the owning LocationViewModel, and on failure an AutocompleteFailureListener gets the same
 * view model.
 */
package app.location.address;

import app.ui.callbacks.ActionDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import listeners.AutocompleteFailureListener;

import java.util.ArrayList;

public final class PlaceAutocompleteFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TypeFilter typeFilter;
    public final String query;
    public final PlacesClient placesClient;
    public final LocationViewModel owner;

    public PlaceAutocompleteFetcher(TypeFilter typeFilter, String query, PlacesClient placesClient, LocationViewModel locationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.typeFilter = typeFilter;
        this.query = query;
        this.placesClient = placesClient;
        this.owner = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PlacesClient placesClient = this.placesClient;
        LocationViewModel locationViewModel = this.owner;
        // A copy with the same filter, query, client and owner, bound to the new continuation.
        return new PlaceAutocompleteFetcher(this.typeFilter, this.query, placesClient, locationViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body once; the body never suspends, so Unit is
        // returned at once.
        PlaceAutocompleteFetcher placeAutocompleteFetcher = (PlaceAutocompleteFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        placeAutocompleteFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows here when the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // A new session token is made on every run, so no two requests share a session.
        AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest build = FindAutocompletePredictionsRequest.builder().setCountries(new String[]{"US"}).setTypeFilter(this.typeFilter).setSessionToken(newInstance).setQuery(this.query).build();
        ArrayList arrayList = new ArrayList();
        LocationViewModel locationViewModel = this.owner;
        // Both listeners are attached before returning, but the task completes later, so the
        // method returns before any prediction reaches the list.
        this.placesClient.findAutocompletePredictions(build).addOnSuccessListener(new com.google.firebase.crashlytics.internal.common.f_2(new ActionDispatcher(3, arrayList, locationViewModel))).addOnFailureListener(new AutocompleteFailureListener(locationViewModel));
        return Unit.INSTANCE;
    }
}
