/** app/ui/callbacks/ValueCallback kind 3's cart view model: the running one, app.cart7.CartViewModel, under this name. */
package app.cart

typealias CartViewModel = app.cart7.CartViewModel
