package app.ui.compose3;

/** Injector of one screen; the fragment component implements it and injects inline. */
public interface LoyaltyCardUIModel {
}
