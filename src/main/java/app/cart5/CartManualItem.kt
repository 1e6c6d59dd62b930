package app.cart5

/** The item a my-items sheet has chosen (the view model's selectedAddress and pendingSelection); nothing sets one yet. */
class CartManualItem
