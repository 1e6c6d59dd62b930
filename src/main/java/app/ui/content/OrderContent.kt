package app.ui.content

/** A titled part of an order's content, whose title a caption shows. */
class OrderContent(val title: String)
