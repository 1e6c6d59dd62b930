package app.greetings;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface GreetingScreenInjector {
}
