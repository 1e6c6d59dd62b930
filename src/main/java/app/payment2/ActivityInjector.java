package app.payment2;

/** The injector of the payment sheet activity, implemented by the activity component. */
public interface ActivityInjector {
}
