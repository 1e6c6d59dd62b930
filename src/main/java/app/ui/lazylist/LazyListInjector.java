package app.ui.lazylist;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface LazyListInjector {
}
