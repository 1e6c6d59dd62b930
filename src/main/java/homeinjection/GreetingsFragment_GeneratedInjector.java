package homeinjection;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface GreetingsFragment_GeneratedInjector {
}
