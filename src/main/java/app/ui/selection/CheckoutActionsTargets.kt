package app.ui.selection

/** An option picked from a list (CheckoutActions kind 0 hands one to its select callback); written from that call. */
interface SelectionItem
