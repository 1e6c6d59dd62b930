/*
 * Continuation frame for LocationViewModel.loadLocationDetails. Its fields keep the cart items,
 * requests, results and state index across suspensions, so the method can pick up where it
 * stopped.
 */
package app.location.address;

import app.cart.CartLocationDetail;
import app.cart.CartSummaries;
import app.cart3.CartItemUIModel;
import app.home.HomeCartItems;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ViewModelContinuation extends ContinuationImpl {
    public List items;
    public CartItemUIModel pendingRequest;
    public CartSummaries cachedResult;
    public List pendingItems;
    public CartLocationDetail listener;
    public HomeCartItems resource;
    public CartItemUIModel currentRequest;
    /**
     * The suspension point to resume at when loadLocationDetails is re-entered.
     */
    public int stateIndex;
    public final LocationViewModel owner;
    public boolean hasFailed;
    public Object result;
    public int resumeFlags;
    public LocationViewModel viewModel;

    public ViewModelContinuation(LocationViewModel locationViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = locationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Arguments are passed as null because the saved fields in this frame carry the state the
        // resumed call needs.
        return LocationViewModel.loadLocationDetails(this.owner, null, null, null, null, this);
    }
}
