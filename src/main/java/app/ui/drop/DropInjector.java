package app.ui.drop;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface DropInjector {
}
