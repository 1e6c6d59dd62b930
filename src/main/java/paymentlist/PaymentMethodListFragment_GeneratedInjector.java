package paymentlist;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface PaymentMethodListFragment_GeneratedInjector {
}
