package app.tooltip

/** Where a tooltip's arrow points from: the first constant puts it on the top edge, the second on the bottom. */
enum class DeliveryFee2 { TOP, BOTTOM }
