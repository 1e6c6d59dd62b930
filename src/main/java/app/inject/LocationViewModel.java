package app.inject;

/** The injector of MainActivity, implemented by the activity component. */
public interface LocationViewModel {
}
