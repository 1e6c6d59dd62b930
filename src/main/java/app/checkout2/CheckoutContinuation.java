/*
 * Keeps the resume state of StripeUserRepository.loadStripeUser: slots for a Response, a
 * repository and a RegistrationApiResponse, plus the label and the latest result. Resuming stores
 * the result and calls loadStripeUser again with this object.
 */
package app.checkout2;

import app.model2.RegistrationApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutContinuation extends ContinuationImpl {
    public Response phoneCountry;
    public StripeUserRepository phoneCheckoutRepo;
    public RegistrationApiResponse stripeCheckoutApiRepo;
    public int label;
    public Object result;
    public final StripeUserRepository this$0;

    public CheckoutContinuation(StripeUserRepository stripeUserRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = stripeUserRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so the null argument is ignored
        // and the state is read back from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStripeUser(null, this);
    }
}
