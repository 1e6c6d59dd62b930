package checkoutinjection;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface CheckoutFragment_GeneratedInjector {
}
