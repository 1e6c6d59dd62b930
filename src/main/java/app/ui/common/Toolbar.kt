package app.ui.common

/** The cart list's title bar (in no file of the first commit; the cart list hands it to its summary). */
class Toolbar(val title: String)
