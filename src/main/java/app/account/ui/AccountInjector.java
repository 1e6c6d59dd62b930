package app.account.ui;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface AccountInjector {
}
