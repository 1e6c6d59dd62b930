package app.cart2;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface CartInjector {
}
