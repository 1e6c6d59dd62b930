/*
 * Acts as a two-argument suspend lambda whose first argument is a Preferences object. create
 * stores that receiver in L$0 of a new instance carrying the same flag and view model, and
 * invokeSuspend then reads it from there. invoke runs the body at once and returns Unit whatever
 * invokeSuspend yields.
 */
package app.cart7;

import app.constants.PreferenceKeys;
import app.promo.PromoUiModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the isDropKey flag and the applied promo code into the Preferences receiver it is given.
 */
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Fixed per instance at construction, and copied into every instance that create makes.
     */
    public final boolean Z$0;
    public final CartViewModel owner;

    public StateCollector(CartViewModel cartViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.Z$0 = z;
        this.owner = cartViewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        boolean z = this.Z$0;
        StateCollector stateCollector = new StateCollector(this.owner, continuation, z);
        stateCollector.L$0 = collector;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final StateCollector stateCollector = (StateCollector) create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        final androidx.datastore.preferences.core.Preferences attributes = (androidx.datastore.preferences.core.Preferences) L$0;
        // The flag is passed boxed under isDropKey, before the promo code is read.
        final Boolean boolValue = Boolean.valueOf(this.Z$0);
        attributes.c(PreferenceKeys.isDropKey, boolValue);
        // The current cartStateFlow value is cast to PromoUiModel, so any other value type throws
        // ClassCastException before dropCodeKey is touched.
        final String str = ((PromoUiModel) owner.cartStateFlow.getValue()).getAppliedPromoCode();
        attributes.c(PreferenceKeys.dropCodeKey, str);
        return Unit.INSTANCE;
    }
}
