package app.cart5

/** A navigation request of the my-items view model's navigationEvents; nothing sends one yet. */
class NavigationUiModel
