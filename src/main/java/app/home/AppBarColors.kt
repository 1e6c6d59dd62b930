package app.home

/** The home screen's app bar over the tile shown: its colour and whether its icons are dark. */
data class AppBarColors(val colorId: Int, val statusBarLight: Boolean) {
    /** The colour id the pager's tile texts are drawn in (HomePagerItemLambda). */
    val color get() = colorId
}
