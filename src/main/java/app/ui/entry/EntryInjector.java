package app.ui.entry;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface EntryInjector {
}
