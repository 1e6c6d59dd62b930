package app.checkout2;

import app.model2.RegistrationApiResponse;

import mb.d_2;

import md.d0;

import ob.c_2;

/**
 * Saved state for StripeUserRepository.loadStripeUser across suspensions; the public fields carry
 * values from one step to the next.
 */
public final class CheckoutContinuation extends c_2 {
    public d0 phoneCountry;
    public StripeUserRepository phoneCheckoutRepo;
    public RegistrationApiResponse stripeCheckoutApiRepo;
    public int label;
    public Object result;
    public final StripeUserRepository this$0;

    public CheckoutContinuation(StripeUserRepository stripeUserRepository, d_2 continuation) {
        super(continuation);
        this.this$0 = stripeUserRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, while the lower bits of label still
        // select the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStripeUser(null, this);
    }
}
